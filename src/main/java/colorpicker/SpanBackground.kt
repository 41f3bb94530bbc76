/*
 * Selector that returns a span's background, or null when the span has no attributes.
 */
package colorpicker

object SpanBackground : (TextOptionWithPosition) -> String? {
    override fun invoke(it: TextOptionWithPosition): String? {
        return it.attributes?.background
    }
}
