/*
 * Maps an Either to an RxJava 2 Observable that emits just the error payload, or completes empty
 * on success.
 */
package app.rx2

import either.Either
import io.reactivex.Observable as Observable2

object ResultToObservableFunction : Function1<Any?, Any> {
    override fun invoke(p0: Any?): Any {
        val result = p0 as Either<*, *>
        return when (result) {
            is Either.TemplateResultSuccess<*> -> Observable2.empty<Any>()

            is Either.TemplateResultError<*> -> {
                val value = result.error
                // RxJava 2 rejects a null payload here with NullPointerException.
                Observable2.just(
                    value,
                )
            }
        }
    }
}
