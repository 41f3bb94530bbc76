/*
 * Immutable snapshot of bottom-sheet expansion, a nullable title, and the toolbar's visibility
 * flags.
 */
package com.meldetor.classbuzz.view.builder.canvas

data class ToolbarData(
    val bottomSheetExpanded: Boolean,
    val titleVisible: Boolean,
    val toolbarTitle: String?,
    val stickersActionButtonsVisible: Boolean,
    val backgroundActionButtonsVisible: Boolean,
    val nextVisible: Boolean,
    val doneVisible: Boolean
)
