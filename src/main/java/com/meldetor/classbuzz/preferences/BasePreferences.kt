package com.meldetor.classbuzz.preferences

import android.content.Context
import android.content.SharedPreferences
import arrow.core.Option
import arrow.core.toOption
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import kotlin.reflect.KProperty

abstract class BasePreferences(context: Context, prefName: String, val privatePrefs: Boolean = true) {

    private val prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)

    // To support reactivity, changed values are published on a shared subject.
    // We also associate the preference's key with the default value so it can
    // be passed on to subscribers when the preferences are cleared.
    internal val defaultValues = mutableMapOf<String, Option<Any>>()
    internal val refreshSubject = PublishProcessor.create<Pair<String, Option<Any>>>()
    internal val clearSubject = PublishProcessor.create<Unit>()
    protected val editor = prefs.edit()

    fun stringPref(prefKey: String? = null, defaultValue: String? = null): Preference<String?> = Preference(prefKey, defaultValue)

    fun intPref(prefKey: String? = null, defaultValue: Int = 0): Preference<Int> = Preference(prefKey, defaultValue)

    fun floatPref(prefKey: String? = null, defaultValue: Float = 0F): Preference<Float> = Preference(prefKey, defaultValue)

    fun booleanPreference(prefKey: String? = null, defaultValue: Boolean = false): Preference<Boolean> = Preference(prefKey, defaultValue)

    fun longPref(prefKey: String? = null, defaultValue: Long = 0): Preference<Long> = Preference(prefKey, defaultValue)

    fun stringSetPreference(prefKey: String? = null, defaultValue: Set<String> = HashSet()): Preference<Set<String>> = Preference(prefKey, defaultValue)

    inner class Preference<T>(private val prefKey: String?, private val defaultValue: T) {

        operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
            @Suppress("UNCHECKED_CAST")
            val result: T = with(prefs) {
                val key = getPrefKey(property)
                when (defaultValue) {
                    is Long -> getLong(key, defaultValue)
                    is String? -> getString(key, defaultValue)
                    is Int -> getInt(key, defaultValue)
                    is Boolean -> getBoolean(key, defaultValue)
                    is Float -> getFloat(key, defaultValue)
                    is Set<*> -> getStringSet(key, defaultValue as Set<String>)
                    else -> throw IllegalArgumentException("$defaultValue is not a valid Pref type")
                } as T
            }

            defaultValues[getPrefKey(property)] = defaultValue.toOption() as Option<Any>

            return result
        }

        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            val key = getPrefKey(property)

            when (value) {
                is Long -> editor.putLong(key, value)
                is String? -> editor.putString(key, value)
                is Int -> editor.putInt(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is Float -> editor.putFloat(key, value)
                is Set<*> -> editor.putStringSet(key, value as Set<String>)
                else -> throw IllegalArgumentException("$value is not a valid Pref type")
            }.apply()

            // Notify this key's subscribers that its corresponding value has changed
            onPrefChanged(key, value)
        }

        private fun getPrefKey(property: KProperty<*>): String {
            return prefKey ?: property.name
        }
    }

    /**
     * Notify current subscribers of this property's change.
     */
    protected fun onPrefChanged(key: String, value: Any?) {
        refreshSubject.onNext(key to value.toOption())
    }

    /** Clears all preferences */
    protected fun clear() {
        prefs.edit().clear().apply()
        clearSubject.onNext(Unit)
    }

    /**
     * Compose a method onto a Flowable sequence's that switches from the
     * current flowable's values to the preference values when the preference
     * value for [prefKey] changes, and to its default value when the
     * preferences are cleared.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> Flowable<Option<T>>.withRefreshedValues(prefKey: String): Flowable<Option<T>> {
        return switchMap { initValue ->
            val clearedToDefaultValue = clearSubject.map { defaultValues[prefKey] as Option<T> }
            refreshSubject.filter { it.first == prefKey }
                    .map { it.second as Option<T> }
                    .startWith(initValue)
                    .mergeWith(clearedToDefaultValue)
        }
    }
}
