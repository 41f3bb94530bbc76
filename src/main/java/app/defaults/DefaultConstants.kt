/*
 * Interface whose companion object carries the compile-time integer constant ZERO.
 */
package app.defaults

interface DefaultConstants {
    companion object {
        const val ZERO: Int = 0
    }
}
