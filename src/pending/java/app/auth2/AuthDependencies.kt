package app.auth2

import android.content.Context
import rx.core.Scheduler

class AuthDependencies(
    val context: Context,
    val uiScheduler: Scheduler
)
