/*
 * Describes one background: sizes, thumbnail and url may be null, and url defaults to null when
 * omitted.
 */
package com.meldetor.classbuzz.api.model

import java.io.Serializable

data class Background(
  val id: Int,
  val sizes: List<BackgroundUrlWithRatio>?,
  val thumbnail: String?,
  val duration: Int,
  val type: Type,
  val url: String? = null,
) : Serializable
