package app.text.spans

/** Font families of the text stickers (written from its callers: FontProvider, FontNameMapping). */
enum class FontFamily {
    ZANDES,
    STRONG,
    CIRCL
}
