package app.di.modules

import android.content.Context
import com.meldetor.classbuzz.preferences.UserPreferences
import core.ContextModuleType
import factory.ComponentFactory
import inject.Lazy

class UserPreferencesFactory(
    private val module: ContextModuleType,
    private val contextProvider: Lazy<Context>,
) : ComponentFactory {
    override fun get(): UserPreferences =
        UserPreferences(
            context = contextProvider.get(),
        )
}
