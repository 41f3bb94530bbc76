/*
 * Lifecycle observer that reports screen views and time spent per screen to analytics. The owner
 * must set activity before ON_CREATE arrives, since every handler reads that lateinit field.
 * ON_CREATE registers fragment callbacks that report a screen on attach and on detach, and time
 * each Tracker fragment from resume to pause. ON_RESUME and ON_PAUSE do the same for the activity
 * itself when it implements Tracker. Elapsed times go through logTimeSpent, which maps the screen
 * enum to an Analytics send method.
 */
package com.meldetor.classbuzz.view.base.analytics

import android.annotation.SuppressLint
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.meldetor.classbuzz.analytics.Analytics
import app.analytics2.Tracker
import com.meldetor.classbuzz.utils.LogTimeScreen as ActionMode2

import com.google.firebase.analytics.FirebaseAnalytics

import androidx.appcompat.app.AppCompatActivity as CompatActivity

class AnalyticsActivity(private val analytics: Analytics) : LifecycleObserver {
    /**
     * Timestamp of the latest ON_RESUME, used by oPauseActions as the start point passed to
     * logTimeSpent.
     */
    private var resumedAtMillis = 0L
    lateinit var activity: CompatActivity

    fun logTimeSpent(screen: ActionMode2, startMillis: Long) {
        val endMillis = System.currentTimeMillis()
        if (screen != ActionMode2.NO_LOG_NEEDED) {
            // Integer division truncates: 2999 ms gives 2 seconds, and anything under 1000 ms
            // gives 0.
            val timeSpentInSeconds = (endMillis - startMillis) / 1000 // millis to seconds
            // Screens other than the six listed here send nothing.
            when (screen) {
                ActionMode2.HOME -> {
                    analytics.sendOnTimeSpentInHomeScreen(timeSpentInSeconds)
                }
                ActionMode2.BACKGROUND -> {
                    analytics.sendOnTimeSpentInBackgroundScreen(timeSpentInSeconds)
                }
                ActionMode2.STICKERS_AND_TEXT -> {
                    analytics.sendOnTimeSpentInStickersScreen(timeSpentInSeconds)
                }
                ActionMode2.SHARE -> {
                    analytics.sendOnTimeSpentInShareScreen(timeSpentInSeconds)
                }
                ActionMode2.POST_HISTORY -> {
                    analytics.sendOnTimeSpentInHistoryScreen(timeSpentInSeconds)
                }
                ActionMode2.QUICK_TIPS -> {
                    analytics.sendOnTimeSpentInTipsScreen(timeSpentInSeconds)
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
        // One start time shared by all tracked fragments of this activity. Each Tracker fragment
        // resume overwrites it, so the next pause measures from the most recent resume.
        var screenMillis = 0L
        // Passing false observes only fragments owned directly by this activity's fragment
        // manager, not nested child fragments.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                super.onFragmentDetached(fm, f)
                // After a detach, this re-reports the last fragment in the manager's list that is
                // added and not hidden. Nothing is sent if no fragment qualifies.
                activity.supportFragmentManager.fragments.lastOrNull { it != null && it.isAdded && !it.isHidden }
                    ?.let { reportScreen(this@AnalyticsActivity, it) }
            }

            override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
                super.onFragmentPaused(fm, f)
                if (f is Tracker) {
                    logTimeSpent(f.config, screenMillis)
                }
            }

            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                super.onFragmentResumed(fm, f)
                if (f is Tracker) {
                    screenMillis = System.currentTimeMillis()
                }
            }

            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                super.onFragmentAttached(fm, f, context)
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
        /**
         * A Tracker fragment reports its trackerName, or nothing when isEnabled is false, because
         * the return leaves the function. Any other fragment reports its class's simple name.
         */
        fun reportScreen(activity: AnalyticsActivity, fragment: Fragment) {
            val screenViewName = when (fragment) {
                is Tracker -> if (fragment.isEnabled) fragment.trackerName else return
                else -> fragment.javaClass.simpleName
            }
            // The screen is set on the wrapped activity held in activity.activity, with a null
            // screen-class override.
            FirebaseAnalytics.getInstance(activity.activity).setCurrentScreen(activity.activity, screenViewName, null)
        }
    }
}
