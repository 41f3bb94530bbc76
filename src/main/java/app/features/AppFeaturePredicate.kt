/*
 * Returns true for each listed AppFeature value and false for flags of any other type.
 */
package app.features

import app.featureflags.FeatureFlag

object AppFeaturePredicate : (FeatureFlag) -> Boolean {
    override fun invoke(feature: FeatureFlag): Boolean {
        if (feature !is AppFeature) {
            return false
        }
        // Because there is no else branch, a new AppFeature value must be listed here before this
        // compiles.
        return when (feature) {
            AppFeature.SHOW_CIRCL_COLORS,
            AppFeature.SHOW_CIRCL_POST_OPTION,
            AppFeature.SIGN_IN_WITH_GOOGLE,
            AppFeature.SIGN_IN_WITH_FACEBOOK,
            AppFeature.SIGN_IN_WITH_APPLE -> true
        }
    }
}
