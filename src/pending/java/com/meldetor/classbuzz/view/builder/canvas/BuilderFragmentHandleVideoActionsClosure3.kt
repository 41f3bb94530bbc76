/*
 * Maps each Unit event to a mute toggle on the presenter's player. Like the play/pause closure, it
 * reads the player from the presenter on every event.
 */
package com.meldetor.classbuzz.view.builder.canvas

import com.meldetor.classbuzz.view.builder.canvas.video.BuilderVideoBackgroundPresenter
import com.meldetor.classbuzz.view.builder.canvas.video.VideoAction
import com.meldetor.classbuzz.view.builder.canvas.video.performAction

internal class BuilderFragmentHandleVideoActionsClosure3 (private val presenter: BuilderVideoBackgroundPresenter) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        performAction(presenter.player, VideoAction.ToggleMute)
    }

}
