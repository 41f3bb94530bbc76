package app.builder.background

// Every kind passes its input through the same mapper; kind only tells the call sites apart
class ConsumerFunctionAdapter(
    private val mapper: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : io.reactivex.functions.Consumer<Any?>, io.reactivex.functions.Function<Any?, Any?> {
    /**
     * The mapper's result is discarded here; only apply returns it.
     */
    override fun accept(viewState: Any?) {
        mapper(viewState)
    }

    override fun apply(t: Any): Any? = mapper(t)

}
