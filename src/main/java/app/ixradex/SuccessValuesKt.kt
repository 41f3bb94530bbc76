package app.ixradex

import either.Either
import either.Either.TemplateResultSuccess
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

// The values of the successes; errors are dropped (written from its callers in app.update).

@Suppress("UNCHECKED_CAST")
fun <L, R> Observable<Either<L, R>>.successValues(): Observable<R> =
    filter { it is TemplateResultSuccess<*> }.map { (it as TemplateResultSuccess<R>).value }

@Suppress("UNCHECKED_CAST")
fun <L, R> Single<Either<L, R>>.successValues(): Flowable<R> =
    toFlowable().filter { it is TemplateResultSuccess<*> }.map { (it as TemplateResultSuccess<R>).value }
