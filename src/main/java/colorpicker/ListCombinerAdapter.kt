/*
 * Wraps a Kotlin function of spans and a selection as an RxJava BiFunction, and apply returns that
 * function's result unchanged.
 */
package colorpicker

import io.reactivex.functions.BiFunction
import textselection.Selection

class ListCombinerAdapter(
    private val function: (List<TextOptionWithPosition>, Selection) -> List<TextOptionWithPosition>
) :
    BiFunction<List<TextOptionWithPosition>, Selection, List<TextOptionWithPosition>> {
    override fun apply(
        t1: List<TextOptionWithPosition>,
        t2: Selection
    ): List<TextOptionWithPosition> {
        return function(t1, t2)
    }
}
