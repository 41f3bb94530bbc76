package com.meldetor.classbuzz.preferences

import arrow.core.Option as u_2

object PairToOptionMapper: (Pair<String, Any?>) -> u_2<*> {
    override fun invoke(it: Pair<String, Any?>): u_2<*> = it.second as u_2<*>
}
