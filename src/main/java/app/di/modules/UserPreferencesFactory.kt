package app.di.modules

import android.content.Context
import com.meldetor.classbuzz.preferences.UserPreferences
import com.meldetor.classbuzz.dagger.modules.AppModule as ContextModuleType
import dagger.internal.Factory as ComponentFactory
import javax.inject.Provider as Lazy

class UserPreferencesFactory(
    private val module: ContextModuleType,
    private val contextProvider: Lazy<Context>,
) : ComponentFactory<UserPreferences> {
    override fun get(): UserPreferences =
        UserPreferences(
            context = contextProvider.get(),
        )
}
