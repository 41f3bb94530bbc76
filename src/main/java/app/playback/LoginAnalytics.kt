package app.playback

import app.login.UserAccessType
import com.meldetor.classbuzz.analytics.Analytics

/**
 * The login screens' analytics (the [PlaybackListener] the login component hands out): a finished login is
 * reported as passed or failed, by email or not. The app's analytics has no event for the other steps.
 * Written from its callers: LoginInteractor, BaseLoginFragment, app.login.LoginFragment.
 */
class LoginAnalytics(private val analytics: Analytics) : PlaybackListener {
    override fun onStart() = Unit

    override fun onStop() = Unit

    override fun onQueueChanged(info: UserAccessType) {
        analytics.sendOnLoginPassed(info == UserAccessType.EMAIL)
    }

    override fun onPlaybackEnded() = Unit

    override fun onEventChanged(info: UserAccessType) {
        analytics.sendOnLoginFailed(info == UserAccessType.EMAIL)
    }

    override fun onRelease() = Unit
}
