/*
 * Gives the dependency graph a new feature flag registry on each get call. The registry is built
 * from the remote config and the logger that the two providers return.
 */
package remote

import app.featureflags.FeatureFlagRegistry
import logging.AppLogger as ZumbaLogger
import dagger.internal.Factory
import javax.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Written from its callers (AppComponent's userRepoProvider, App.featuresManager): provides the feature flag registry. */
class UserRepoFactory(
    private val remoteConfigProvider: Provider<FirebaseRemoteConfig>,
    private val loggerProvider: Provider<out ZumbaLogger>,
    private val id: Int
) : Factory<FeatureFlagRegistry> {
    /**
     * No instance is cached here; whether callers share one depends on how the graph wraps this
     * factory.
     */
    override fun get(): FeatureFlagRegistry = FeatureFlagRegistry(remoteConfigProvider.get(), loggerProvider.get())
}
