/*
 * RxJava Function that returns mapper's result for each item.
 */
package app.video.stage

import io.reactivex.functions.Function

class ExceptionMapper<T : Any, RD: Any>(
    val mapper: (T) -> RD,
    val type: Int
) : Function<T ,RD?> {
    override fun apply(t: T): RD? = mapper(t)
}
