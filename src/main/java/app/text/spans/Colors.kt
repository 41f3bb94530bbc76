/*
 * Holds a parsed text color and background color as packed ints.
 */
package app.text.spans

data class Colors(val text: Int, val background: Int)
