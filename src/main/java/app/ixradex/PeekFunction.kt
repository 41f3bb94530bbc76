/*
 * Runs a side-effect action on each input, then hands back that same input unchanged.
 */
package app.ixradex

internal class PeekFunction(private val action: (Any?) -> Unit) : (Any?) -> Any? {
    override fun invoke(input: Any?) : Any? {
        action(input)
        return input
    }
}
