/*
 * Exposes AnalyticsTracker.getInstance() as a property of Analytics, ignoring the receiver.
 */
package app.analytics

inline val Analytics.instance2: AnalyticsTracker get() = AnalyticsTracker.getInstance()
