/*
 * Predicate that is true only when a span has attributes with bold set to true.
 */
package colorpicker

object IsBoldSpan : (TextOptionWithPosition) -> Boolean {
    override fun invoke(it: TextOptionWithPosition): Boolean {
        return it.attributes?.bold == true
    }
}
