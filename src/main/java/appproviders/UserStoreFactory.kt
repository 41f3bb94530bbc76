package appproviders

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.meldetor.classbuzz.dagger.modules.AppModule
import dagger.internal.Factory

/** Written from its callers (AppComponent, the remote config of remote.UserRepoFactory's feature flag registry). */
class UserStoreFactory(
    private val module: AppModule,
    private val id: Int
) : Factory<FirebaseRemoteConfig> {
    override fun get(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
}
