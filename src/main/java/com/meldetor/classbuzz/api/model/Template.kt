/*
 * Serializable template summary; font and duration may be null when absent.
 */
package com.meldetor.classbuzz.api.model

import java.io.Serializable

data class Template(
    val id: Int,
    val name: String,
    val thumbnail: String,
    val font: String?,
    val duration: Int?
) : Serializable
