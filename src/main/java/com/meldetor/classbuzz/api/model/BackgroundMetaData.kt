/*
 * Carries background details under a string id, without the sizes or URL that Background holds.
 */
package com.meldetor.classbuzz.api.model

data class BackgroundMetaData(
  val id: String,
  val thumbnail: String?,
  val duration: Int,
  val type: Type
)
