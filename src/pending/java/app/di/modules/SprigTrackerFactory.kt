package app.di.modules

import android.content.Context
import com.meldetor.classbuzz.constants.AppConstants
import factory.ComponentFactory
import inject.Lazy
import sprig.SprigTracker

class SprigTrackerFactory(
    private val module: GmsMeasurementFactory,
    private val contextProvider: Lazy<Context>,
) : ComponentFactory {
    override fun get(): SprigTracker =
        SprigTracker(
            context = contextProvider.get(),
            digestApiKey = AppConstants.sprig,
        )
}
