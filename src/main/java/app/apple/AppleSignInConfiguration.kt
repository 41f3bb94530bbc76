package app.apple

/** The Sign in with Apple service id and redirect URL (written from its caller, ServiceModule.provideAppleConfig). */
data class AppleSignInConfiguration(
    val clientId: String,
    val redirectUrl: String,
)
