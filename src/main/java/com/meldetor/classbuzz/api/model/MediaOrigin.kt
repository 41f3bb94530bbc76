/*
 * Lists media origins, each tied to a slug string.
 */
package com.meldetor.classbuzz.api.model

enum class MediaOrigin(val slug: String) {
    BACKEND("Backend"),
    ANDROID("Android"),
    IOS("iOS");

    companion object {
        /**
         * Exact, case-sensitive match; unknown slugs return null.
         */
        fun fromString(slug: String): MediaOrigin? {
            return entries.firstOrNull { it.slug == slug }
        }
    }
}
