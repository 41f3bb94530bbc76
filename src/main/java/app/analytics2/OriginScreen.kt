package app.analytics2

/** The screens analytics names, with the name each is tracked under. */
enum class OriginScreen(val value: String) {
    HOME("home"),
    POST_HISTORY("post_history"),
    TEMPLATE_GROUP("template_group"),
    SETTINGS("settings"),
    POST_CREATED("post_created"),
    FORGOT_PASSWORD("forgot_password"),
    CAMERA_ROLL("camera_roll"),
    BACKGROUND_SELECTION("background_selection")
}
