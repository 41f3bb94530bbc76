/*
 * Holds the trim start and end times in milliseconds, and is Serializable.
 */
package com.meldetor.classbuzz.view.builder

import java.io.Serializable

data class TrimData(
    val trimStartMs: Long,
    val trimEndMs: Long
) : Serializable
