/*
 * For each retry signal, builds a stream that pairs every force-update flag with fetched update
 * info and hands both to ForceUpdateCombiner.
 */
package app.update

import io.reactivex.Flowable
import result.Result as OptionalValue
import app.ixradex.refreshFlowableOn as restartOn

internal class UpdateFlowFactory(
    private val interactor: AppUpdateInteractor
) : (Unit) -> Flowable<OptionalValue<RequestType>> {

    override fun invoke(it: Unit): Flowable<OptionalValue<RequestType>> =
        interactor.run {
            // combineLatest waits for both sources; the info Single emits once, so later flag
            // changes reuse that info.
            Flowable.combineLatest(
                forceAppUpdateProvider.isForceUpdateRequired,
                inAppUpdateHelper.appUpdateInfo().toFlowable(),
                ForceUpdateCombiner(interactor)
            ).restartOn(updateStates)
        }
}
