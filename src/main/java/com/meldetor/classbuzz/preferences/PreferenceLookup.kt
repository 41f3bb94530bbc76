package com.meldetor.classbuzz.preferences

import arrow.core.Option as u_2

class PreferenceLookup(private val preferences: BasePreferences, private val key: String): (String) -> u_2<Any> {
    override fun invoke(it: String): u_2<Any> = preferences.defaultValues[key] as u_2<Any>
}
