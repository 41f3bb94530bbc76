package tracking

/** The analytics back-ends an event can be sent to (written from its callers: TrackerMapFactory, SharePostActivity, DevDashboardPresenter, EditedPostTracker). */
enum class AnalyticsProvider {
    Firebase,
    Mixpanel,
    Sprig,
}
