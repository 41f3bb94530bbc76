package app.video.stage

import io.reactivex.functions.Function as o_2

class ExceptionMapper<T : Any, RD: Any>(
    val mapper: (T) -> RD,
    val type: Int
) : o_2<T ,RD?> {
    override fun apply(t: T): RD? = mapper(t)
}
