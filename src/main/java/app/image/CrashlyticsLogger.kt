/*
 * A three-argument function object that forwards tag, message and throwable to logToCrashlytics,
 * with one shared instance.
 */
package app.image

import com.meldetor.classbuzz.extensions.logToCrashlytics

class CrashlyticsLogger: Function3<String, String?, Throwable?, Unit> {

    override fun invoke(tag: String, message: String?, throwable: Throwable?) {
        logToCrashlytics(tag, message, throwable)
    }

    companion object {
        val instance = CrashlyticsLogger()
    }

}
