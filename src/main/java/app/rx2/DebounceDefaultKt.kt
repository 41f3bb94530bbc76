package app.rx2

import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit

/** Debounces by the app's default 500 ms on [scheduler] (written from its callers). */
fun <T> Observable<T>.debounceDefault(scheduler: Scheduler): Observable<T> =
    debounce(500L, TimeUnit.MILLISECONDS, scheduler)
