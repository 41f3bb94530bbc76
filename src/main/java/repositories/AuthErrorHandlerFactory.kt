package repositories

import app.auth.UserPrefsObserver
import com.meldetor.classbuzz.preferences.UserPreferences
import dagger.internal.Factory
import io.reactivex.Scheduler
import javax.inject.Provider

/** Written from its callers (AppComponent, for ResponseHandlerFactory): provides the user preferences observer. */
class AuthErrorHandlerFactory(
    private val userPreferencesProvider: Provider<UserPreferences>,
    private val networkSchedulerProvider: Provider<Scheduler>
) : Factory<UserPrefsObserver> {
    override fun get(): UserPrefsObserver = UserPrefsObserver(userPreferencesProvider.get(), networkSchedulerProvider.get())
}
