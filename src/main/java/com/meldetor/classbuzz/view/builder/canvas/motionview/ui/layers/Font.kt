/*
 * Serializable text styling that holds only the layout alignment.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers

import android.text.Layout
import java.io.Serializable

data class Font(
  val alignment: Layout.Alignment
) : Serializable
