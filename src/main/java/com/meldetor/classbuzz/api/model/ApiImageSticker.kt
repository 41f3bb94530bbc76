/*
 * Pairs an image sticker with its metadata, and is Serializable so Java serialization can carry
 * it.
 */
package com.meldetor.classbuzz.api.model

import java.io.Serializable

data class ApiImageSticker(
  val sticker: ImageSticker,
  val meta: StickerMeta,
) : Serializable
