package app.login

/** How the user signs in, as the login analytics report it (written from its callers: LoginInteractor, SignInClickListener). */
enum class UserAccessType {
    EMAIL,
    GOOGLE,
    FACEBOOK,
    APPLE,
    CROSS_APP
}
