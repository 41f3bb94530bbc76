/*
 * Returns the default locale's language if supported_languages lists it, ignoring case, and
 * otherwise falls back to "en".
 */
package com.meldetor.classbuzz.extensions.rx

import android.content.res.Resources

import com.meldetor.classbuzz.R

import java.util.Locale

fun Resources.getSupportedLanguage() = getStringArray(R.array.supported_languages)
        .firstOrNull { it.equals(Locale.getDefault().language.lowercase(Locale.getDefault()), true) }
        ?: "en"
