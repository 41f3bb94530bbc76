package com.meldetor.classbuzz.preferences

import android.content.SharedPreferences

/** Puts a value of any preference type into an editor; written from its caller (UserPreferences migration). */
object EditorPutHelper {

    @Suppress("UNCHECKED_CAST")
    fun put(editor: SharedPreferences.Editor, key: String, value: Any?) {
        when (value) {
            is Long -> editor.putLong(key, value)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Set<*> -> editor.putStringSet(key, value as Set<String>)
        }
    }
}
