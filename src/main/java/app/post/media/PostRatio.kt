package app.post.media

/** The aspect ratios a post can have, width [x] to height [y]; the API names each "x:y" (see [formatPoint]). */
enum class PostRatio(val x: Int, val y: Int) {
    RATIO_1_1(1, 1),
    RATIO_4_5(4, 5),
    RATIO_9_16(9, 16);

    fun widthToHeight(): Float = x.toFloat() / y

    fun heightToWidth(): Float = y.toFloat() / x

    companion object {
        fun fromString(value: String?): PostRatio? = entries.find { it.formatPoint() == value }

        fun fromSize(size: String): PostRatio? = fromString(size)
    }
}
