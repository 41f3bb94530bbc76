package app.rx2

import io.reactivex.functions.Function
import org.reactivestreams.Publisher

class MappingFunction(private val mapper: (Any) -> Any, private val kind: Int) : Function<Any?, Any> {

    // kind selects the type the mapped value is cast to
    override fun apply(o: Any): Any {
        // Kinds 1 and above both cast to Publisher; a mismatched mapper result throws
        // ClassCastException.
        return when (kind) {
            0 ->  mapper(o) as Boolean
            1 -> mapper(o) as Publisher<*>
            else -> mapper(o) as Publisher<*>
        }
    }
}
