package com.meldetor.classbuzz.view.base.analytics

import android.annotation.SuppressLint
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import app.analytics2.Analytics
import app.analytics2.Tracker
import app.image.ActionMode2
import screens.toKeyValue

import com.google.firebase.analytics.FirebaseAnalytics

import compat.CompatActivity

class AnalyticsActivity(private val analytics: Analytics) : LifecycleObserver {
    private var resumedAtMillis = 0L
    lateinit var activity: CompatActivity

    fun logTimeSpent(screen: ActionMode2, startMillis: Long) {
        val endMillis = System.currentTimeMillis()
        if (screen != ActionMode2.NO_LOG_NEEDED) {
            val timeSpentInSeconds = (endMillis - startMillis) / 1000 // millis to seconds
            when (screen) {
                ActionMode2.HOME -> {
                    analytics.track(Analytics.EventType.SPENT_TIME, "time_spent_homescreen", timeSpentInSeconds.toLong().toKeyValue("time"))
                }
                ActionMode2.BACKGROUND -> {
                    analytics.track(Analytics.EventType.SPENT_TIME, "time_spent_background", timeSpentInSeconds.toLong().toKeyValue("time"))
                }
                ActionMode2.STICKERS_AND_TEXT -> {
                    analytics.track(Analytics.EventType.SPENT_TIME, "time_spent_stickers_and_text", timeSpentInSeconds.toLong().toKeyValue("time"))
                }
                ActionMode2.SHARE -> {
                    analytics.track(Analytics.EventType.SPENT_TIME, "time_spent_share", timeSpentInSeconds.toLong().toKeyValue("time"))
                }
                ActionMode2.POST_HISTORY -> {
                    analytics.track(Analytics.EventType.SPENT_TIME, "time_spent_post_history", timeSpentInSeconds.toLong().toKeyValue("time"))
                }
                ActionMode2.QUICK_TIPS -> {
                    analytics.track(Analytics.EventType.SPENT_TIME, "time_spent_tips", timeSpentInSeconds.toLong().toKeyValue("time"))
                }
                else -> {}
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun oPauseActions() {
        if (activity is Tracker) {
            logTimeSpent((activity as Tracker).config, resumedAtMillis)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @SuppressLint("MissingPermission")
    fun onCreateActions() {
        var screenMillis = 0L
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun b(fm: FragmentManager, f: Fragment) {
                super.b(fm, f)
                activity.supportFragmentManager.fragments.lastOrNull { it != null && it.M() && !it.N() }
                    ?.let { reportScreen(this@AnalyticsActivity, it) }
            }

            override fun c(fm: FragmentManager, f: Fragment) {
                super.c(fm, f)
                if (f is Tracker) {
                    logTimeSpent(f.config, screenMillis)
                }
            }

            override fun e(fm: FragmentManager, f: Fragment) {
                super.e(fm, f)
                if (f is Tracker) {
                    screenMillis = System.currentTimeMillis()
                }
            }

            override fun a(fm: FragmentManager, f: Fragment, context: Context) {
                super.a(fm, f, context)
                reportScreen(this@AnalyticsActivity, f)
            }
        }, false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @SuppressLint("MissingPermission")
    fun onResumeActions() {
        if (activity is Tracker) {
            FirebaseAnalytics.getInstance(activity).setCurrentScreen(activity, (activity as Tracker).trackerName, null)
        }
        resumedAtMillis = System.currentTimeMillis()
    }

    companion object {
        fun reportScreen(activity: AnalyticsActivity, fragment: Fragment) {
            val screenViewName = when (fragment) {
                is Tracker -> if (fragment.isEnabled) fragment.trackerName else return
                else -> fragment.javaClass.simpleName
            }
            FirebaseAnalytics.getInstance(activity.activity).setCurrentScreen(activity.activity, screenViewName, null)
        }
    }
}
