/*
 * Describes a post's design as immutable data: a font, optional image and video backgrounds keyed
 * by string, stickers and styled texts each placed by a layer, a ratio string and an optional
 * thumbnail URL. Every nested type implements Serializable, so the whole tree can be written with
 * Java serialization. Adding a field whose type is not serializable would make writing fail at
 * runtime.
 */
package com.meldetor.classbuzz.api.model

import java.io.Serializable

data class UserPostDetails(
    val font: String,
    val imageBackground: Map<String, ImageBackground>?,
    val videoBackground: Map<String, VideoBackground>?,
    val stickers: List<Sticker>,
    val texts: List<Text>,
    val postRatio: String,
    val thumbnailUrl: String?,
) : Serializable {
    /**
     * Shares id and url with VideoBackground through UserPostBackground, so either kind can be
     * handled alike; the position and size fields may each be null.
     */
    data class ImageBackground(
        override val id: String,
        override val url: String?,
        val localId: String?,
        val origin: String,
        val top: Float?,
        val left: Float?,
        val width: Float?,
        val height: Float?,
        val isColor: Boolean
    ) : Serializable, UserPostBackground

    /**
     * Keeps two optional pairs of trim bounds in milliseconds, one plain and one prefixed local,
     * beside the total duration.
     */
    data class VideoBackground(
        override val id: String,
        override val url: String?,
        val localId: String?,
        val duration: Long,
        val origin: String,
        val trimStartMs: Long?,
        val trimEndMs: Long?,
        val localTrimStartMs: Long?,
        val localTrimEndMs: Long?,
        val isSoundOn: Boolean
    ) : Serializable, UserPostBackground

    data class Sticker(
        val id: String?,
        val url: String,
        val layer: Layer
    ) : Serializable {
        /**
         * A sticker is sized by width and height, while Text.Layer uses an optional scale instead.
         */
        data class Layer(
            val top: Float,
            val left: Float,
            val width: Float,
            val height: Float,
            val angle: Float,
            val zIndex: Int
        ) : Serializable
    }

    data class Text(
        val id: String?,
        val ops: List<TextOption>,
        val layer: Layer,
        val align: String?
    ) : Serializable {
        data class Layer(
            val top: Float,
            val left: Float,
            val scale: Float?,
            val angle: Float,
            val zIndex: Int
        ) : Serializable

        data class TextAttributes(
            val color: String?,
            val background: String?,
            val bold: Boolean?,
            val underline: Boolean?,
            val size: String?,
        ) : Serializable

        /**
         * Pairs an inserted string with optional styling, where a null attributes value means no
         * styling is attached.
         */
        data class TextOption(
            val insert: String,
            val attributes: TextAttributes?
        ) : Serializable
    }
}
