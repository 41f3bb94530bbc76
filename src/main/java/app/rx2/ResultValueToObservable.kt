/*
 * Maps an Either to an RxJava 2 Observable that emits just the success value, or completes empty
 * on error.
 */
package app.rx2

import either.Either
import io.reactivex.Observable as Observable2

object ResultValueToObservable : Function1<Any?, Any> {
    override fun invoke(p0: Any?): Any {
        val result = p0 as Either<*, *>
        return when (result) {
            is Either.TemplateResultSuccess<*> -> {
                val value = result.value
                // A null success value makes Observable.just throw NullPointerException.
                Observable2.just(
                    value,
                )
            }

            is Either.TemplateResultError<*> -> Observable2.empty<Any>()
        }
    }
}
