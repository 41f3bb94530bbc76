/*
 * Builds a FirebaseLoginManager from five injected providers. It asks each provider for a value on
 * every get call and keeps nothing between calls. Two of the providers are untyped, so their
 * values are cast to the constructor's parameter types.
 */
package account

import app.auth2.AuthDependencies
import app.auth2.FirebaseLoginManager
import com.meldetor.classbuzz.api.service.UserApiService
import com.meldetor.classbuzz.preferences.UserPreferences
import com.meldetor.classbuzz.utils.NetworkStatusManager
import dagger.internal.Factory
import io.reactivex.Scheduler
import javax.inject.Provider

/** Written from its callers (AppComponent's accountRepositoryProvider): provides the Firebase login manager. */
class AccountRepositoryFactory(
    private val apiServiceProvider: Provider<UserApiService>,
    private val userPreferencesProvider: Provider<UserPreferences>,
    private val networkSchedulerProvider: Provider<Scheduler>,
    private val rxAuthProvider: Provider<*>,
    private val networkStatusManagerProvider: Provider<*>
) : Factory<FirebaseLoginManager> {
    /**
     * Both casts run when get is called, not when the factory is built, and throw
     * ClassCastException if those providers yield another type. Whether repeated calls share
     * collaborators depends only on what each provider returns.
     */
    override fun get(): FirebaseLoginManager = FirebaseLoginManager(
        apiServiceProvider.get(),
        userPreferencesProvider.get(),
        networkSchedulerProvider.get(),
        rxAuthProvider.get() as AuthDependencies,
        networkStatusManagerProvider.get() as NetworkStatusManager
    )
}
