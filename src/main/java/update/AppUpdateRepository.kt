package update

import io.reactivex.Single

/** Source of the app version the API requires and the one an update was last requested for (written from its callers). */
interface AppUpdateRepository {
    fun getAppVersion(): Single<AppVersion>
    fun getUpdateRequestedVersion(): Single<String>
    fun setUpdateRequestedVersion(version: String)
    fun markForClient()
}
