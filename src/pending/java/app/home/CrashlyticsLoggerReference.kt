package app.home

import app.view.logToCrashlytics

object CrashlyticsLoggerReference : (String, String?, Throwable?) -> Unit by ::logToCrashlytics
