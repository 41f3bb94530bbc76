/*
 * Builds the debug menu's rows once, at construction: a header, one switch row per app feature, a
 * second header, and one button row that sends a test event to a single analytics provider.
 * Feature rows observe the debug flag provider on the UI scheduler and write toggles back to it.
 */
package app.debugmenu

import tracking.AnalyticsProvider
import app.analytics2.Analytics
import app.featureflags.FeatureFlagRegistry
import app.features.AppFeature
import io.reactivex.Scheduler
import list.IdentifiedItem

class DevDashboardPresenter (
    val featuresManager: FeatureFlagRegistry,
    val uiScheduler: Scheduler,
    val analytics: Analytics
){

    /**
     * Add order is screen order. Header text serves as the row id, so two headers with equal text
     * would share an id.
     */
    val items: List<IdentifiedItem<*>> = buildList {
        add(HeaderAdapterItem("Feature flags"))

        addAll(
            AppFeature.entries.map { feature ->
                FeatureItem(
                    feature = feature,
                    isFeatureEnabled = featuresManager
                        .debugFeatureFlagProvider
                        .observe(feature)
                        .observeOn(uiScheduler),
                    onCheckChanged = { newValue ->
                        featuresManager
                            .debugFeatureFlagProvider
                            .write(feature, newValue)
                    }
                )
            }
        )

        add(HeaderAdapterItem("Test options"))
        add(TestOption(
            title = "Test Sprig Survey",
            buttonText = "Send test_event",
            onClicked = {
                analytics.trackEvent(
                    eventName = "test_event",
                    providers = setOf(AnalyticsProvider.Sprig),
                )
            }
        ))
    }
}
