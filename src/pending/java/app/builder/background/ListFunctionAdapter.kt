/*
 * Adapts a ListActionReducer to an RxJava BiFunction.
 */
package app.builder.background

class ListFunctionAdapter(private val function: ListActionReducer) : io.reactivex.functions.BiFunction<Any?, Any?, Any?> {
    override fun apply(t1: Any?, t2: Any?): Any? {
        // A null or non-list first argument fails at this cast, and the types of the list's
        // elements are not checked.
        @Suppress("UNCHECKED_CAST") return function(t1 as List<Any>, t2)
    }
}
