package app.rx2

import io.reactivex.functions.Function

class FunctionAdapter(private val function: (Any) -> Any) : Function<Any, Any> {
    /** The kind-tagged form (merged from the FunctionAdapter.2 piece): kind 0 yields Unit, any other kind a Boolean. */
    constructor(kind: Int, function: Function1<Any?, Any>) : this({ p0: Any ->
        when (kind) {
            // With kind 0 the function must return Unit, so any other result throws
            // ClassCastException here.
            0 -> function(p0) as Unit
            else -> function(p0) as Boolean
        }
    })

    override fun apply(o: Any): Any {
        return function(o)
    }
}
