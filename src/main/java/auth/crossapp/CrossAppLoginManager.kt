/*
 * Builds a one-shot token lookup that races Smart Lock credentials against the cross-app IPC
 * query, both observed on the UI scheduler. The first value from either source ends the race. The
 * Smart Lock branch is mapped to an empty result, so tokenStream emits a token only when the
 * cross-app query answers first with one.
 */
package auth.crossapp

import auth.ipc.AuthIpcClientManager
import auth.ipc.model.TokenResult
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import logging.AppLogger
import result.Result as OptionalValue
import com.meldetor.classbuzz.extensions.rx.toUnit as mapToUnit
import optionalrx.filterSome
import app.credentials.SmartLockManager

class CrossAppLoginManager(
    val authIpcClientManager: AuthIpcClientManager,
    smartLockManager: SmartLockManager,
    val logger: AppLogger,
    uiScheduler: Scheduler
) {

    val tokenStream: Maybe<TokenResult>

    init {
        val smartLockResults = smartLockManager.credentials
            .mapToUnit()
            .observeOn(uiScheduler)
            .map(UnitIgnoreFunction)
        // Single.create runs the adapter on each subscription, so every subscriber starts a new
        // query of the other apps.
        val crossAppResults = Single.create(CrossAppLoginAdapter(this))
            .observeOn(uiScheduler)
            .toObservable()
        // whichever source answers first decides the result
        tokenStream = Observable.merge<OptionalValue<TokenResult>>(smartLockResults, crossAppResults)
            .take(1L)
            .filterSome()
            .singleElement()
    }

}
