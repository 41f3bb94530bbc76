/*
 * Output size, crop center as fractions, trim range and sound flag.
 */
package app.video.stage

data class VideoConfig(
    val outputWidth: Int,
    val outputHeight: Int,
    val videoCenterX: Float = 0.5f,
    val videoCenterY: Float = 0.5f,
    val trimStartMs: Long,
    val trimEndMs: Long,
    val isSoundOn: Boolean
) {
    /**
     * For example, start 0 and end 5000 gives true.
     */
    fun hasTrim(): Boolean = trimStartMs != 0L || trimEndMs != 0L
}
