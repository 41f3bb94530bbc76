package optionalrx

import io.reactivex.Flowable
import io.reactivex.Observable
import result.BackgroundValue
import result.Result

// The values of the present results; empty results are dropped (written from their callers).

@Suppress("UNCHECKED_CAST")
fun <T> Observable<Result<T>>.filterSome(): Observable<T> =
    filter { it is BackgroundValue<*> }.map { (it as BackgroundValue<T>).value }

@Suppress("UNCHECKED_CAST")
fun <T> Flowable<Result<T>>.filterValues(): Flowable<T> =
    filter { it is BackgroundValue<*> }.map { (it as BackgroundValue<T>).value }
