package app.builder.background

// Every kind passes its input through the same mapper; kind only tells the call sites apart
class ObservableFunctionAdapter(
    private val mapper: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : io.reactivex.functions.Consumer<Any?>, kb.u_2, io.reactivex.functions.Function<Any?, Any?> {
    /**
     * The mapper must return a kb.t_2 for an Observable, or the cast throws.
     */
    override fun a(upstream: io.reactivex.Observable<Any?>): kb.t_2 =
        mapper(upstream) as kb.t_2

    override fun accept(viewEvent: Any?) {
        // The mapper's result is discarded.
        mapper(viewEvent)
    }

    override fun apply(t: Any?): Any? = mapper(t)

}
