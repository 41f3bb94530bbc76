/*
 * Describes a chosen sticker, either an image by URL or text with options. Each has a server id
 * that defaults to NO_ID and a local id made from the current time plus a random offset.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.stickers

import com.meldetor.classbuzz.api.model.TextOption

import java.io.Serializable

import kotlin.random.Random

sealed class SelectedSticker : Serializable {

    abstract val id: String
    abstract val localId: Long

    data class Image(override val id: String = NO_ID, val url: String?, override val localId: Long = generateLocalId()) :
        SelectedSticker()

    data class Text(override val id: String = NO_ID, val ops: List<TextOption>, override val localId: Long = generateLocalId()) :
        SelectedSticker()

    companion object {
        private val random = Random(1000)
        const val NO_ID = "no_id"

        /**
         * The offset is between 0 and 999,999, so two ids made in the same millisecond differ
         * unless their offsets happen to match.
         */
        fun generateLocalId(): Long = System.currentTimeMillis() + random.nextLong(1000000)
    }
}
