/*
 * Pairs a message with a Float progress value; no range is enforced.
 */
package com.meldetor.classbuzz.view.builder.canvas

data class PostProgressData(val message: String, val progress: Float)
