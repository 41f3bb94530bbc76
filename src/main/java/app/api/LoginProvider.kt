package app.api

/** The third-party sign-in providers (written from its callers: LoginInteractor, SignInPresenter, BaseLoginFragment). */
enum class LoginProvider {
    Google,
    Facebook,
    Apple
}
