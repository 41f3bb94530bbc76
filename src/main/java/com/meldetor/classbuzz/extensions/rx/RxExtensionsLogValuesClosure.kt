/*
 * Renders any value as text via toString, and a null becomes "null".
 */
package com.meldetor.classbuzz.extensions.rx

internal object RxExtensionsLogValuesClosure : (Any?) -> String {

    override fun invoke(p1: Any?): String = p1.toString()
}
