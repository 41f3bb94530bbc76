/*
 * Predicate that answers true only when the given list has elements.
 */
package colorpicker

object NonEmptyListPredicate : (List<*>) -> Boolean {
    override fun invoke(it: List<*>): Boolean = it.isNotEmpty()
}
