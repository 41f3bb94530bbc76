/*
 * Yields true only when both values, cast to CharSequence, hold at least one character.
 */
package app.rx.functions

class NonEmptyCombiner : io.reactivex.functions.BiFunction<Any, Any, Boolean> {

    override fun apply(first: Any, second: Any): Boolean {
        return (first as CharSequence).length > 0 && (second as CharSequence).length > 0
    }
}
