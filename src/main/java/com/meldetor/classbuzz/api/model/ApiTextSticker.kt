/*
 * Pairs text sticker content with its metadata, and is Serializable like the image sticker model.
 */
package com.meldetor.classbuzz.api.model

import java.io.Serializable

data class ApiTextSticker(
  val content: TextContent,
  val meta: StickerMeta,
) : Serializable
