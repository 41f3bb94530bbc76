/*
 * Maps a value to its toString result, and a null input gives "null".
 */
package com.meldetor.classbuzz.extensions.rx

internal object RxExtensionsLogValuesClosure7 : (Any?) -> String {

    override fun invoke(p1: Any?): String = p1.toString()
}
