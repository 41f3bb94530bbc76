/*
 * Predicate that is true only when a span has attributes with underline set to true.
 */
package colorpicker

object IsUnderlinedSpan : (TextOptionWithPosition) -> Boolean {
    override fun invoke(it: TextOptionWithPosition): Boolean {
        return it.attributes?.underline == true
    }
}
