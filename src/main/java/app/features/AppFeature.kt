package app.features

import app.featureflags.FeatureFlag

/**
 * Written from its callers (App, FeatureFlagRegistry, DevDashboardPresenter, AvailableLoginProvidersProvider,
 * LicenseRepository, AppFeaturePredicate): the app's feature flags, all off by default (App's default map).
 */
enum class AppFeature(
    override val title: String,
    override val explanation: String
) : FeatureFlag {
    SHOW_CIRCL_COLORS("Show Circl colors", "Shows the Circl colors among the background colors"),
    SHOW_CIRCL_POST_OPTION("Show Circl post option", "Offers posting to Circl"),
    SIGN_IN_WITH_GOOGLE("Sign in with Google", "Shows the Google sign-in button"),
    SIGN_IN_WITH_FACEBOOK("Sign in with Facebook", "Shows the Facebook sign-in button"),
    SIGN_IN_WITH_APPLE("Sign in with Apple", "Shows the Apple sign-in button");

    override val key: String get() = name.lowercase()

    override val defaultValue: Boolean get() = false

    companion object {
        /** Whether [feature] ships in release builds (the release flag store answers it). */
        fun isReleaseFeature(feature: FeatureFlag): Boolean = AppFeaturePredicate(feature)
    }
}
