/*
 * Keeps only install states with DOWNLOADED status; the interactor merges them into
 * forceBackupStates.
 */
package app.update

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.InstallStatus

internal object IsInstallDownloadedPredicate : (InstallState) -> Boolean {

	override fun invoke(state: InstallState): Boolean {
		return state.installStatus() == InstallStatus.DOWNLOADED
	}
}
