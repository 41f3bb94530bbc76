package app.auth

import qualarel.com.zumbacommons.api.model.Benefit

internal object AccessLevelResolver {
    fun resolve(benefits: List<Benefit>?): NetworkMonitor =
        if (benefits?.firstOrNull { it.slug == "class-buzz-delinquent-access" } != null) {
            if (benefits.firstOrNull { it.slug == "class-buzz-full-access" } != null) {
                NetworkMonitor.FULL
            } else {
                NetworkMonitor.DELINQUENT
            }
        } else {
            NetworkMonitor.NO_ACCESS
        }
}
