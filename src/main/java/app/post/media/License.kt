package app.post.media

/** The programme a post is made for; templates name it by the [fontName] of their font. */
enum class License(val fontName: String) {
    ZUMBA("zandes"),
    STRONG("strong"),
    CIRCL("circl")
}
