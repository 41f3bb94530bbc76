/*
 * Serializable trim input: uri, duration, size and optional initial trim.
 */
package app.adapters

import app.builder.ui.InitialTrim
import java.io.Serializable

data class VideoToTrim(
    val uri: String,
    val durationMs: Long,
    val width: Int,
    val height: Int,
    val initialTrim: InitialTrim?
) : Serializable
