/*
 * Keeps update infos whose install status code is 11, checked on fresh info fetches.
 */
package app.update

import com.google.android.play.core.appupdate.AppUpdateInfo

internal object IsUpdateDownloadedPredicate : (AppUpdateInfo) -> Boolean {

	override fun invoke(it: AppUpdateInfo): Boolean {
		return it.installStatus() == 11
	}
}
