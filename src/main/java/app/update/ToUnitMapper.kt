/*
 * Discards the update info, so updateStates signals only that a matching info arrived.
 */
package app.update

import com.google.android.play.core.appupdate.AppUpdateInfo

internal object ToUnitMapper : (AppUpdateInfo) -> Unit {

	override fun invoke(it: AppUpdateInfo) = Unit
}
