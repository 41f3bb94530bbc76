/*
 * Ignores its argument and returns the entry under the constructor's key in
 * preferences.defaultValues, cast to Option.
 */
package com.meldetor.classbuzz.preferences

import arrow.core.Option

class PreferenceLookup(private val preferences: BasePreferences, private val key: String): (String) -> Option<Any> {
    override fun invoke(it: String): Option<Any> = preferences.defaultValues[key] as Option<Any>
}
