/*
 * Bundles three background-selection flags for the builder canvas into one immutable value.
 */
package com.meldetor.classbuzz.view.builder.canvas

data class BuilderViewState(
    val isVideoBackgroundSelected: Boolean,
    val isBackgroundPickScreen: Boolean,
    val noBackgroundSelected: Boolean
)
