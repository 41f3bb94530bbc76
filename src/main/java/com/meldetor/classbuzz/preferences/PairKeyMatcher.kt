/*
 * Predicate on key–value pairs, true when the pair's first element equals the key.
 */
package com.meldetor.classbuzz.preferences

class PairKeyMatcher(private val key: String): (Pair<String, Any?>) -> Boolean {
    override fun invoke(it: Pair<String, Any?>): Boolean = it.first == key
}
