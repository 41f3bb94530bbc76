package tracking

/** The signed-in user as the analytics/attribution trackers see it (written from its callers: app.auth.UserDao, app.analytics2.SetUserLogMessage). */
data class User(
    val id: String,
    val pid: String,
    val username: String,
    val emailAddress: String?,
    val memberSince: String?
)
