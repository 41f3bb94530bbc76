/*
 * Supplies the owning registry's FirebaseRemoteConfig, read from the registry each time it is
 * invoked.
 */
package app.featureflags

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteConfigProvider(val owner: FeatureFlagRegistry): () -> FirebaseRemoteConfig {
    override fun invoke(): FirebaseRemoteConfig = owner.firebaseRemoteConfig
}
