/*
 * Holds one value; each call builds a Tagged from that value and the argument.
 */
package app.functional

import m2.Tagged

class WrapLambda(private val value: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Tagged(value, p1)
}
