/*
 * Function object returning true only when a string equals the stored key exactly.
 */
package com.meldetor.classbuzz.preferences

class KeyEqualsPredicate(private val key: String): (String) -> Boolean {
    override fun invoke(it: String): Boolean = it == key
}
