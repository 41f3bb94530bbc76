package app.featureflags

import remoteconfig.FirebaseRemoteConfig

class RemoteConfigProvider(val owner: FeatureFlagRegistry): () -> FirebaseRemoteConfig {
    override fun invoke(): FirebaseRemoteConfig = owner.firebaseRemoteConfig
}
