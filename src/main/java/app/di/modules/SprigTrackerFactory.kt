package app.di.modules

import android.content.Context
import com.meldetor.classbuzz.constants.AppConstants
import dagger.internal.Factory as ComponentFactory
import javax.inject.Provider as Lazy
import tracking.SprigTracker

class SprigTrackerFactory(
    private val module: GmsMeasurementFactory,
    private val contextProvider: Lazy<Context>,
) : ComponentFactory<SprigTracker> {
    override fun get(): SprigTracker =
        SprigTracker(
            context = contextProvider.get(),
            digestApiKey = AppConstants.sprig,
        )
}
