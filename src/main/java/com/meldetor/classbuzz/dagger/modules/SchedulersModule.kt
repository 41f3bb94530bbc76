package com.meldetor.classbuzz.dagger.modules

/**
 * Written from its callers (AppComponent, the *SchedulerProvider factories): the module that groups the schedulers
 * of the app graph; its factories provide the schedulers themselves.
 */
class SchedulersModule
