package video.player

import F0.n_2
import F0.o_2
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.io.IOException
import kotlin.jvm.internal.Lambda
import z0.b_2

internal class LambdaAdapter : Predicate<Any?>,
    Consumer<Any?>,
    Function<Any?, Any?>,
    s0.o_2.a_2<b_2> {

    private val configKey: Int
    private val localKey: Any

    constructor(lambda: Lambda<*>, configKey: Int) {
        this.configKey = configKey
        localKey = lambda
    }

    // Forwards a load error to an analytics listener; only the media load data is used
    constructor(eventTime: b_2.a_2, loadEventInfo: n_2, mediaLoadData: o_2, error: IOException, wasCanceled: Boolean) {
        configKey = 6
        localKey = mediaLoadData
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        (localKey as Function1<Any?, Any?>).invoke(value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any?): Any? {
        return when (configKey) {
            3 -> (localKey as Function1<Any?, Any?>).invoke(t)
            else -> (localKey as Function1<Any?, Any?>).invoke(t)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun test(t: Any?): Boolean = (localKey as Function1<Any?, Boolean>).invoke(t)

    override fun invoke(listener: b_2) {
        listener.e(localKey as o_2)
    }


}
