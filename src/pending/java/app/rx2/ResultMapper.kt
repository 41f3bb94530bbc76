/*
 * Picks a transformation by kind. Kind 0 turns an Either into a Single by calling the delegate
 * function on a success value and skipping it on errors. Any other kind maps the delegate
 * Observable and switches onto an adapter built from the input Observable.
 */
package app.rx2

import auth.crossapp.CrossAppLoginAdapter
import either.Either
import io.reactivex.Observable as Observable2
import io.reactivex.Single as Single2

class ResultMapper(
    val kind: Int,
    val delegate: Any,
) : Function1<Any?, Any> {
    override fun invoke(p0: Any?): Any {
        return when (kind) {
            0 -> {
                val result = p0 as Either<*, *>
                return when (result) {
                    is Either.TemplateResultSuccess<*> -> {
                        val next = result.value
                        (delegate as Function1<Any?, Single2<Any?>>).invoke(next)
                            .map(RightValueFn)
                    }

                    is Either.TemplateResultError<*> -> {
                        val error = result.error
                        // The error is rewrapped in a new error Either so both branches yield a
                        // Single, and the delegate is never called.
                        Single2.just(
                            Either.TemplateResultError(
                                error = error,
                            )
                        )
                    }
                }
            }
            else -> {
                val sourceObservable = p0 as Observable2<*>
                // startWith emits one placeholder first, so switchMap starts the adapter before
                // the delegate emits, and each later emission replaces the previous inner stream.
                return (delegate as Observable2<Any>)
                    .map(RecordingState())
                    .startWith(Any())
                    .switchMap(CrossAppLoginAdapter(sourceObservable))
            }
        }
    }
}
