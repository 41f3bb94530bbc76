/*
 * Serializable group with an id and name that holds a list of image stickers.
 */
package com.meldetor.classbuzz.api.model

import java.io.Serializable

data class StickersGroup(
    val id: Int,
    val name: String,
    val stickers: List<ImageSticker>,
) : Serializable
