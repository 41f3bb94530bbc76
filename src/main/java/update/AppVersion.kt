package update

/** The minimum app version the API accepts (written from its callers). */
data class AppVersion(val minimumVersion: String)
