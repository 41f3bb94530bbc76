package app.update

import io.reactivex.Flowable

/** Tells whether the installed version is below the minimum the API requires (written from its callers). */
interface ForceAppUpdateProvider {
    val isForceUpdateRequired: Flowable<Boolean>
}
