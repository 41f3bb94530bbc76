package rx2

import either.Either
import either.flatMap
import either.map
import io.reactivex.Observable
import org.reactivestreams.Publisher

/** Maps the success values, passing the errors on (written from its caller: builder.stickers.UserPostStickerSource). */
fun <L, R, T> Observable<Either<L, R>>.mapRightFlowable(function: (R) -> T): Observable<Either<L, T>> =
    map { it.map(function) }

/** Each success value's next result from [function], the errors passed on (written from its caller: UserPostStickerSource). */
fun <L, R, T> Observable<Either<L, R>>.flatMapRightFlowable(function: (R) -> Either<L, T>): Observable<Either<L, T>> =
    map { it.flatMap(function) }

/** Switch-maps the success values through [function]'s stream, the errors passed on (written from its caller: UserPostStickerSource). */
fun <L, R, T> Observable<Either<L, R>>.flatMapRightObservable(function: (R) -> Publisher<T>): Observable<Either<L, T>> =
    switchMap { either ->
        when (either) {
            is Either.TemplateResultSuccess -> Observable.fromPublisher(function(either.value)).map<Either<L, T>> { Either.TemplateResultSuccess(it) }
            is Either.TemplateResultError -> Observable.just<Either<L, T>>(either)
        }
    }
