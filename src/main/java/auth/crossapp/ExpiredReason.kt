package auth.crossapp

/**
 * Written from its callers (BaseLoginActivity, LoginActivity): why a logged-out user is sent to the login screen,
 * passed as the "logged_out_user_action" extra.
 */
enum class ExpiredReason {
    SHOW_SUBSCRIPTION_EXPIRED
}
