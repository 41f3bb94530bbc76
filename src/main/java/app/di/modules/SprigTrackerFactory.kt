/*
 * Builds a SprigTracker from the provided Context and the key in AppConstants.sprig, passed as
 * digestApiKey. A new tracker is constructed on each get().
 */
package app.di.modules

import android.content.Context
import com.meldetor.classbuzz.constants.AppConstants
import dagger.internal.Factory
import javax.inject.Provider
import tracking.SprigTracker

class SprigTrackerFactory(
    private val module: GmsMeasurementFactory,
    private val contextProvider: Provider<Context>,
) : Factory<SprigTracker> {
    override fun get(): SprigTracker =
        SprigTracker(
            context = contextProvider.get(),
            digestApiKey = AppConstants.sprig,
        )
}
