/*
 * A function object that returns its string argument unchanged, as is.
 */
package colorpicker

object IdentityString : (String) -> String {
    override fun invoke(it: String): String {
        return it
    }
}
