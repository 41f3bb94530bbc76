package appupdate

import app.update.ForceAppUpdateProvider
import com.meldetor.classbuzz.BuildConfig
import io.reactivex.Flowable
import io.reactivex.Scheduler
import update.AppUpdateRepository as AppVersionSource

/**
 * Written from its caller (MainActivityInjector's AppUpdateInteractor): an update is forced while the installed
 * version is below the minimum the API asks for; the last minimum fetched is kept and used when the API can't be reached.
 */
class AppUpdateRepository(
    private val versionSource: AppVersionSource,
    private val scheduler: Scheduler,
    private val installedVersion: String = BuildConfig.VERSION_NAME
) : ForceAppUpdateProvider {

    override val isForceUpdateRequired: Flowable<Boolean>
        get() = versionSource.getAppVersion()
            .map { it.minimumVersion }
            .doOnSuccess { versionSource.setUpdateRequestedVersion(it) }
            .onErrorResumeNext { versionSource.getUpdateRequestedVersion() }
            .map { isBelow(installedVersion, it) }
            .onErrorReturnItem(false)
            .subscribeOn(scheduler)
            .toFlowable()

    companion object {
        /** Compares dotted versions part by part as numbers ("1.10" is above "1.9"); an empty minimum forces nothing. */
        fun isBelow(version: String, minimum: String): Boolean {
            if (minimum.isBlank()) return false
            val current = version.split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
            val required = minimum.split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(current.size, required.size)) {
                val c = current.getOrElse(i) { 0 }
                val r = required.getOrElse(i) { 0 }
                if (c != r) return c < r
            }
            return false
        }
    }
}
