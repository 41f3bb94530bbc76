/*
 * Implements the update repository over AppServices. The minimum required version comes from the
 * API response. The version the user was asked to update to is stored in and read from app
 * preferences.
 */
package app.injection

import io.reactivex.Single
import update.AppUpdateRepository
import update.AppVersion

class AppVersionRepository(val appServices: AppServices) : AppUpdateRepository {
    override fun getAppVersion(): Single<AppVersion> {
        return appServices.apiService.getAppVersionInfo()
            .map { AppVersion(it.minimumRequiredVersion) }
    }

    override fun getUpdateRequestedVersion(): Single<String> {
        // Single.just takes its value when this method is called, so the preference is read right
        // away, not when the Single is subscribed.
        return Single.just(appServices.appPreferences.minimumAppVersion)
    }

    override fun setUpdateRequestedVersion(version: String) {
        appServices.appPreferences.minimumAppVersion = version
    }

    // No work is needed here.
    override fun markForClient() {
    }
}
