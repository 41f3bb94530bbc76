package app.background

/** Output size, trim range and sound flag of a video background (written from its callers). */
data class VideoBackgroundParams(
    val outputWidth: Int,
    val outputHeight: Int,
    val trimStart: Long,
    val trimEnd: Long,
    val isSoundOn: Boolean,
) {
    fun isTrimEnabled(): Boolean = trimStart != 0L || trimEnd != 0L
}
