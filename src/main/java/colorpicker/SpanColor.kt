/*
 * Selector that returns a span's color, or null when the span has no attributes.
 */
package colorpicker

object SpanColor : (TextOptionWithPosition) -> String? {
    override fun invoke(it: TextOptionWithPosition): String? {
        return it.attributes?.color
    }
}
