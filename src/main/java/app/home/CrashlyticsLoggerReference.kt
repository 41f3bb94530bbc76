/*
 * Exposes the Unit.logToCrashlytics extension as a three-argument function object.
 */
package app.home

import com.meldetor.classbuzz.extensions.logToCrashlytics

object CrashlyticsLoggerReference : (String, String?, Throwable?) -> Unit by Unit::logToCrashlytics
