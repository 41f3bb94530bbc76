/*
 * Three flags describing the builder screen's background-picking state.
 */
package app.builder.background

data class BuilderViewState(
    val isVideoBackgroundSelected: Boolean,
    val isBackgroundPickScreen: Boolean,
    val noBackgroundSelected: Boolean
)
