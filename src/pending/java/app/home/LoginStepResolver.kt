/*
 * Chooses the next login step from the owner's preferences: missing credentials first, then
 * unaccepted terms, then unseen tips, otherwise loading the UI.
 */
package app.home

import java.util.concurrent.Callable

class LoginStepResolver(private val owner: MainViewModel) : Callable<LoginStep> {
    override fun call(): LoginStep {
        val userId = this.owner.userPreferences.userId
        val accessToken = this.owner.userPreferences.accessToken

        // A null or empty value in either field counts as logged out.
        if (accessToken.isNullOrEmpty() || userId.isNullOrEmpty()) {
            return LoginStep.SHOW_LOGIN
        } else {
            // Terms and tips are tracked by user ID, so each user goes through them separately.
            if (!this.owner.appPreferences.usersAcceptedTermsPref.contains(userId)) {
                return LoginStep.SHOW_TERMS
            } else {
                return if (!this.owner.appPreferences.usersDisplayedTipsPref.contains(userId)) LoginStep.SHOW_TIPS else LoginStep.LOAD_UI
            }
        }
    }
}
