/*
 * Bundles the app-wide services passed in at construction and hands them back out. The update
 * repository reads the API service and the preferences back through this same holder.
 */
package app.injection

import com.meldetor.classbuzz.analytics.Analytics
import android.content.Context
import com.meldetor.classbuzz.api.service.UserApiService
import logging.AppLogger

/**
 * Aggregates all the services/privders needed in our app.
 */
class AppServices(
    val analytics: Analytics,
    val zumbaLogger: AppLogger,
    val appContext: Context,
    val apiService: UserApiService,
    val appPreferences: com.meldetor.classbuzz.preferences.AppPreferences
) {

    fun provideAnalytics(): Analytics = analytics
    fun provideContext(): Context = appContext
    fun provideLogger(): AppLogger = zumbaLogger

    /**
     * Builds a new repository on each call. It passes this holder in rather than copying its
     * fields, so the repository always reads the holder's current apiService and appPreferences.
     */
    fun provideUpdateRepository(): AppVersionRepository {
        return AppVersionRepository(this)
    }
}
