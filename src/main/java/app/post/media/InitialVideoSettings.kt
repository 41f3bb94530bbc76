/*
 * Holds the starting trim and sound state for a background video, and toString reports soundOn as
 * isSoundOn.
 */
package app.post.media

import app.builder.ui.InitialTrim

data class InitialVideoSettings(

    val trimData: InitialTrim?,

    val soundOn: Boolean
) {
    override fun toString(): String {
        return "InitialVideoSettings(trimData=$trimData, isSoundOn=$soundOn)"
    }
}
