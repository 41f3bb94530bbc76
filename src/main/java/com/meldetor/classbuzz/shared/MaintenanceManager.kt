/*
 * Turns each checkForMaintenance call into a health-check request and shares the outcome as a
 * stream of booleans. Signals go through a PublishProcessor, which does not replay, so only
 * current subscribers see a result. switchMap drops any in-flight check when a newer signal
 * arrives.
 */
package com.meldetor.classbuzz.shared

import arrow.core.Either

import com.meldetor.classbuzz.api.errors.HttpError
import com.meldetor.classbuzz.api.service.InterceptorsApiService
import com.meldetor.classbuzz.dagger.NetworkScheduler
import com.meldetor.classbuzz.dagger.UiScheduler
import com.meldetor.classbuzz.extensions.rx.toResult

import io.reactivex.Scheduler
import io.reactivex.processors.PublishProcessor

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MaintenanceManager @Inject constructor(
    private val apiService: InterceptorsApiService,
    @NetworkScheduler private val networkScheduler: Scheduler,
    @UiScheduler private val uiScheduler: Scheduler) {

  private val checkForMaintenanceProcessor = PublishProcessor.create<Unit>()

  fun checkForMaintenance() = checkForMaintenanceProcessor.onNext(Unit)

  val isMaintenanceObservable = checkForMaintenanceProcessor
      .switchMap {
        apiService.checkAPIHealth()
            .subscribeOn(networkScheduler)
            .observeOn(uiScheduler)
            .toResult()
            .map {
              // Only an HttpError.ServerError counts as maintenance; other failures and any
              // success map to false.
              when (it) {
                is Either.Left -> it.a is HttpError.ServerError
                is Either.Right -> false
              }
            }
            .toFlowable()
      }.share()
}
