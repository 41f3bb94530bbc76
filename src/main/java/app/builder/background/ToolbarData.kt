/*
 * Toolbar state: bottom sheet expansion, an optional title, and which action buttons are visible.
 */
package app.builder.background

data class ToolbarData(
    val bottomSheetExpanded: Boolean,
    val titleVisible: Boolean,
    val toolbarTitle: String?,
    val stickersActionButtonsVisible: Boolean,
    val backgroundActionButtonsVisible: Boolean,
    val previousBackgroundButtonVisible: Boolean,
    val nextVisible: Boolean,
    val doneVisible: Boolean
)
