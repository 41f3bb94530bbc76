package app.analytics2

import android.content.Context
import app.analytics.Tracker
import app.analytics.User
import app.image.KeyValue
import app.post.media.License
import com.meldetor.classbuzz.storage.PostMediaType
import tracking.AnalyticsProvider

/**
 * The app's analytics hub: sends each event to the trackers of the providers it is meant for, Firebase and Mixpanel
 * unless told otherwise (written from its callers: app.analytics3 trackers, DevDashboardPresenter, the template
 * presenters, PostCreatedTracker, LoginFragment, SettingsActivity, SharePostActivity, ForgotPasswordActivity).
 */
class Analytics(
    val context: Context,
    private val trackers: Map<AnalyticsProvider, Any>
) {

    enum class Category {
        HOME, TEMPLATE, CONNECTIVITY, BACKGROUND, ACCOUNT, SHARE, SETTINGS, POST_SIZE, STICKERS, TEXT;

        fun getCategoryName(): String = name.lowercase()
    }

    /** The same categories under the name the newer callers use. */
    enum class AnalyticsCategory {
        HOME, TEMPLATE, CONNECTIVITY, BACKGROUND, ACCOUNT, SHARE, SETTINGS, POST_SIZE, STICKERS, TEXT;

        fun toCategory(): Category = Category.valueOf(name)
    }

    fun trackEvent(
        category: Category? = null,
        eventName: String,
        vararg properties: KeyValue,
        providers: Set<AnalyticsProvider> = DEFAULT_PROVIDERS
    ) {
        val values = properties.associate { it.key to it.value }
        trackersOf(providers).forEach { it.trackEvent(category, eventName, values) }
    }

    fun trackEvent(category: AnalyticsCategory, eventName: String, vararg properties: KeyValue) =
        trackEvent(category.toCategory(), eventName, *properties)

    fun logEvent(category: Category, eventName: String) = trackEvent(category, eventName)

    fun logEvent(category: AnalyticsCategory, eventName: String) = trackEvent(category, eventName)

    fun trackCategory(category: AnalyticsCategory, eventName: String, vararg properties: KeyValue) =
        trackEvent(category, eventName, *properties)

    /** A post made from a camera roll image or video. */
    fun trackMediaType(mediaType: PostMediaType) =
        trackEvent(
            Category.BACKGROUND, "camera_roll",
            KeyValue(if (mediaType == PostMediaType.Video) "video" else "image", "mediaType")
        )

    fun trackOrigin(screen: OriginScreen, mediaType: PostMediaType? = null) =
        trackersOf(DEFAULT_PROVIDERS).forEach { it.trackScreen(screen) }

    fun onUserChanged(user: tracking.User?) {
        trackersOf(DEFAULT_PROVIDERS).forEach { tracker ->
            if (user == null) tracker.clear()
            else tracker.setUser(User(id = user.id, distinctId = user.pid, email = user.emailAddress, name = user.username))
        }
    }

    private fun trackersOf(providers: Set<AnalyticsProvider>): List<Tracker> =
        providers.mapNotNull { trackers[it] as? Tracker }

    companion object {
        private val DEFAULT_PROVIDERS = setOf(AnalyticsProvider.Firebase, AnalyticsProvider.Mixpanel)

        /** The brand name a license is tracked under. */
        fun brandName(license: License): String = license.name.lowercase()
    }
}
