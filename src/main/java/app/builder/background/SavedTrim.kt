/*
 * Pairs a video id with its initial trim data.
 */
package app.builder.background

import app.builder.ui.InitialTrim

data class SavedTrim(val videoId: String, val trimData: InitialTrim)
