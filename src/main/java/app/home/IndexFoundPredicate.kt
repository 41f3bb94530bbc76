/*
 * Returns true unless the index is -1, the not-found value from indexOfFirst.
 */
package app.home

object IndexFoundPredicate : (Int) -> Boolean {
    override fun invoke(index: Int): Boolean {
        return index != -1
    }
}
