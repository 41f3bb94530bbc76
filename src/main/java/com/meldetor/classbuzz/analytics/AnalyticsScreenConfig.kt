package com.meldetor.classbuzz.analytics

import com.meldetor.classbuzz.utils.LogTimeScreen

/*
* Screens implement this interface to describe how they are reported to analytics
* */
interface AnalyticsScreenConfig {

  /*
  * Override this if the screen can be left out of Analytics
  * The default value is set to "true"
  * */
  fun shouldSendScreenToAnalytics() = true

  /*
  * the key name for the screen
  * */
  fun screenNameForAnalytics(): String

  /*
  * Override this to send time-spent-in-screen events to analytics
  * The default value is set to "NO_LOG_NEEDED"
  * */
  fun timeSpentScreenName() = LogTimeScreen.NO_LOG_NEEDED
}
