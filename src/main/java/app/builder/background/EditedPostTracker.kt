/*
 * Callback that logs an edited_post analytics event, passing whether the post was saved as new. It
 * reads the analytics manager and origin screen from the view model at call time. The event is
 * tagged with the origin screen's current value and the saved_as_new flag, and is sent only to the
 * two providers named in the set.
 */
package app.builder.background

import app.builder.background.EditorViewModel as BuilderViewModel

import tracking.AnalyticsProvider
import app.image.toKeyValue

class EditedPostTracker(private val presenter: BuilderViewModel) : Function1<Boolean, Unit> {
    override operator fun invoke(wasNew: Boolean) {
        val builderAnalyticsManager = presenter.builderAnalyticsManager
        val originScreen = presenter.originScreen
        val analytics = builderAnalyticsManager.analytics
        analytics.trackEvent(
            null,
            "edited_post",
            originScreen.value.toKeyValue("screen"),
            wasNew.toKeyValue("saved_as_new"),
            providers = setOf(AnalyticsProvider.Firebase, AnalyticsProvider.Mixpanel)
        )
        return Unit
    }
}
