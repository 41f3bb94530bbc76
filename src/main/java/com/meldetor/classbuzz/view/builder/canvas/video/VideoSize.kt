/*
 * Width and height pair reported by the player; implements Serializable.
 */
package com.meldetor.classbuzz.view.builder.canvas.video

import java.io.Serializable

data class VideoSize(val width: Int, val height: Int): Serializable
