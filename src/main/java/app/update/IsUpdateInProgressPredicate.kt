/*
 * Passes only update infos with availability code 3; these are the only infos that feed
 * updateStates.
 */
package app.update

import com.google.android.play.core.appupdate.AppUpdateInfo

internal object IsUpdateInProgressPredicate : (AppUpdateInfo) -> Boolean {

	override fun invoke(info: AppUpdateInfo): Boolean {
		return info.updateAvailability() == 3
	}
}
