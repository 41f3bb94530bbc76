/*
 * Records a non-null id as a Crashlytics custom key under tag.
 */
@file:JvmName("CrashlyticsLogger")

package app.analytics2

import com.google.firebase.crashlytics.FirebaseCrashlytics

fun logCustomKey(tag: String, id: String?) {
    id?.let { FirebaseCrashlytics.getInstance().setCustomKey(tag, it) }
}
