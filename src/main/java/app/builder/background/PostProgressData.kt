/*
 * Pairs a progress message with its numeric progress value.
 */
package app.builder.background

data class PostProgressData(
    val message: String,
    val progress: Float
)
