/*
 * Returns a pair's second element cast to Option; any other value, including null, fails the cast.
 */
package com.meldetor.classbuzz.preferences

import arrow.core.Option

object PairToOptionMapper: (Pair<String, Any?>) -> Option<*> {
    override fun invoke(it: Pair<String, Any?>): Option<*> = it.second as Option<*>
}
