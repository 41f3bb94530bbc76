/*
 * Routes a time-spent value to the analytics call that matches the screen it was measured on.
 */
package com.meldetor.classbuzz.utils

import com.meldetor.classbuzz.analytics.Analytics

/**
 * Handles mapping analytic calls based on the time being logged for each section
 */
object TimeSpentAnalyticsHelper {
    /**
     * timeSpent is forwarded unchanged, so its unit is whatever the caller measured.
     */
    fun logTimeSpent(analytics: Analytics, screen: LogTimeScreen, timeSpent: Long) {
        when (screen) {
            LogTimeScreen.HOME -> analytics.sendOnTimeSpentInHomeScreen(timeSpent)
            LogTimeScreen.BACKGROUND -> analytics.sendOnTimeSpentInBackgroundScreen(timeSpent)
            LogTimeScreen.STICKERS_AND_TEXT -> analytics.sendOnTimeSpentInStickersScreen(timeSpent)
            LogTimeScreen.SHARE -> analytics.sendOnTimeSpentInShareScreen(timeSpent)
            LogTimeScreen.POST_HISTORY -> analytics.sendOnTimeSpentInHistoryScreen(timeSpent)
            LogTimeScreen.QUICK_TIPS -> analytics.sendOnTimeSpentInTipsScreen(timeSpent)
            // This value sends no event at all, which lets callers skip logging without a separate
            // check.
            LogTimeScreen.NO_LOG_NEEDED -> {}
        }
    }
}
