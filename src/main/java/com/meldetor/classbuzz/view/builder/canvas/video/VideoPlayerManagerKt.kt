/*
 * Forwards an action to the manager's controller as a shorthand.
 */
@file:JvmName("VideoPlayerManagerKt")

package com.meldetor.classbuzz.view.builder.canvas.video

fun VideoPlayerManager.performAction(action: VideoAction) {
    this.controller.performAction(action)
}
