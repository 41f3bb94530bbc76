/*
 * The two ways an image may fit its target; ImageOptions defaults to CENTER_INSIDE.
 */
package com.meldetor.classbuzz.glide

enum class ScaleType {
    CENTER_CROP,
    CENTER_INSIDE;
}
