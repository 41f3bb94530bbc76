package app.rx2

import either.Either
import io.reactivex.Flowable
import io.reactivex.Observable
import org.reactivestreams.Publisher
import result.BackgroundValue
import result.EmptyResult
import result.Result

// Stream helpers on result.Result / either.Either values (written from their caller, app.maintab.MainTabPresenter).

/** The present values, [default] for the empty ones. */
fun <T> Observable<out Result<T>>.getOrDefault(default: () -> T): Observable<T> =
    map { if (it is BackgroundValue<T>) it.value else default() }

/** Maps the present values, keeping the empty ones empty. */
fun <T, R> Observable<out Result<T>>.mapResult(function: (T) -> R): Observable<Result<R>> =
    map { if (it is BackgroundValue<T>) BackgroundValue(function(it.value)) else EmptyResult }

/** Flat-maps the success values, passing the errors on. */
fun <L, R, TR> Flowable<Either<L, R>>.flatMapResult(function: (R) -> Publisher<TR>): Flowable<Either<L, TR>> =
    flatMap { either ->
        when (either) {
            is Either.TemplateResultSuccess -> Flowable.fromPublisher(function(either.value)).map<Either<L, TR>> { Either.TemplateResultSuccess(it) }
            is Either.TemplateResultError -> Flowable.just<Either<L, TR>>(either)
        }
    }

/** Maps the success values, passing the errors on. */
fun <L, R, TR> Flowable<Either<L, R>>.mapRightResult(function: (R) -> TR): Flowable<Either<L, TR>> =
    map<Either<L, TR>> { either ->
        when (either) {
            is Either.TemplateResultSuccess -> Either.TemplateResultSuccess(function(either.value))
            is Either.TemplateResultError -> either
        }
    }

/** The success values, as an Observable. */
fun <L, R> Flowable<Either<L, R>>.filterRightResults(): Observable<R> =
    toObservable().flatMap { if (it is Either.TemplateResultSuccess) Observable.just(it.value) else Observable.empty() }

/** The errors, as an Observable. */
fun <L, R> Flowable<Either<L, R>>.filterLeftResults(): Observable<L> =
    toObservable().flatMap { if (it is Either.TemplateResultError) Observable.just(it.error) else Observable.empty() }

/** Switch-maps the success values through [function], passing the errors on (app.maintab.PostsViewModel). */
fun <L, R, T> Flowable<Either<L, R>>.switchMapSuccess(function: (R) -> Observable<T>): Observable<Either<L, T>> =
    toObservable().switchMap { either ->
        when (either) {
            is Either.TemplateResultSuccess -> function(either.value).map<Either<L, T>> { Either.TemplateResultSuccess(it) }
            is Either.TemplateResultError -> Observable.just<Either<L, T>>(either)
        }
    }

/** The errors (app.maintab.PostsViewModel). */
fun <L, R> Observable<Either<L, R>>.flatMapLefts(): Observable<L> =
    flatMap { if (it is Either.TemplateResultError) Observable.just(it.error) else Observable.empty() }

/** The success value, [default] for an error (app.maintab.PostsViewModel). */
fun <R> Either<*, R>.getOrElse(default: () -> R): R =
    if (this is Either.TemplateResultSuccess) value else default()
