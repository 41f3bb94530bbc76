package app.analytics

/** The signed-in user as an analytics [Tracker] identifies it (written from its callers: app.analytics3.MixpanelTracker, FirebaseAnalyticsTracker). */
data class User(
    val id: String,
    val distinctId: String,
    val email: String?,
    val name: String?
)
