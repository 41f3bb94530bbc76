/*
 * Exposes the interactor's update streams as Unit signals for force-update consumers: waiting
 * downloads, FORCE_BACKUP signals and requests from the dismiss and pause pairings.
 */
package app.update

import io.reactivex.Flowable
import app.ixradex.mapToUnit

internal class ForceUpdateStreams(
	val appUpdateInteractor: AppUpdateInteractor
) {

    val updateStates: Flowable<Unit> = appUpdateInteractor.forceBackupStates
    val forceStates: Flowable<Unit> = appUpdateInteractor.inProgressSubject

    /**
     * Only FORCE values from either source pass, and share() gives all observers one upstream
     * subscription.
     */
    val forceUpdateRequests: Flowable<Unit> = Flowable.merge(
        appUpdateInteractor.flexibleStates.filter(ForceBackupPredicate),
        appUpdateInteractor.forceStates.filter(ForcePredicate)
    ).mapToUnit().share()


    private object ForceBackupPredicate : (RequestType) -> Boolean {
        override fun invoke(it: RequestType): Boolean {
            return it == RequestType.FORCE
        }
    }

    private object ForcePredicate : (RequestType) -> Boolean {
        override fun invoke(it: RequestType): Boolean {
            return it == RequestType.FORCE
        }
    }
}
