/*
 * A shared function object that answers true for any input, ignoring it.
 */
package app.ixradex

internal object ConstantTrueFunction : (Any) -> Boolean {
    override fun invoke(input: Any): Boolean {
        return true
    }
}
