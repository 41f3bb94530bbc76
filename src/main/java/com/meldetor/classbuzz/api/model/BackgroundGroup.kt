/*
 * Gathers backgrounds under a numeric id and a name, and is Serializable like the Background items
 * it holds.
 */
package com.meldetor.classbuzz.api.model

import java.io.Serializable

data class BackgroundGroup(
  val id: Int,
  val name: String,
  val backgrounds: List<Background>
) : Serializable
