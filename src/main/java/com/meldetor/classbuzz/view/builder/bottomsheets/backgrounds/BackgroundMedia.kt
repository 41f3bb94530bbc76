/*
 * Models a chosen background as a closed set of image and video kinds, each split into a local
 * item and an API item, all sharing an id and url.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds

import java.io.Serializable

/**
 * Serializable, so any case can go into a Bundle or Intent extra; data-class equality compares
 * every constructor field, including isColor and thumbnail.
 */
sealed class BackgroundMedia : Serializable {
    abstract val id: String
    abstract val url: String

    sealed class Image : BackgroundMedia() {
        data class Local(
            override val id: String,
            override val url: String,
        ) : Image()

        data class Api(
            override val id: String,
            override val url: String,
            val isColor: Boolean = false,
        ) : Image()
    }

    sealed class Video : BackgroundMedia() {
        abstract val durationMs: Long

        data class Local(
            override val id: String,
            override val url: String,
            override val durationMs: Long,
        ) : BackgroundMedia.Video()

        data class Api(
            override val id: String,
            override val url: String,
            override val durationMs: Long,
            val thumbnail: String?,
        ) : BackgroundMedia.Video()
    }
}
