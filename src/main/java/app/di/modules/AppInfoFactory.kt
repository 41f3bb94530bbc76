/*
 * One Factory class whose constructor decides what get() builds: the first keeps the Context
 * provider, and the second keeps the two providers that an UrgentMessageRepository needs.
 */
package app.di.modules

import android.content.Context
import app.auth2.FirebaseLoginManager
import app.image.getPackageInfo
import app.urgent.UrgentMessageRepository
import com.meldetor.classbuzz.preferences.UserPreferences
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Serves two providers: the user agent string (kind 0) and the urgent message repository (kind 1).
 */
class AppInfoFactory : Factory<Any> {
    private val kind: Int

    private val sourceProvider: Provider<*>

    /**
     * Holds the NetworkModule for kind 0 and the UserPreferences provider for kind 1. get() reads
     * it only for kind 1.
     */
    private val contextSource: Any

    constructor(module: NetworkModule, contextProvider: Provider<Context>) {
        this.kind = 0
        this.contextSource = module
        this.sourceProvider = contextProvider
    }

    constructor(source: Provider<FirebaseLoginManager>, preferencesProvider: Provider<UserPreferences>) {
        this.kind = 1
        this.sourceProvider = source
        this.contextSource = preferencesProvider
    }

    /**
     * Any kind other than 0 takes the else branch. Each call resolves its providers again and
     * builds a fresh value, so callers must cast the Any result.
     */
    @Override
    override fun get(): Any = when (this.kind) {
        0 -> {
            val context = this.sourceProvider.get() as Context
            // A version name of "2.3.1" gives "Android/2.3.1". A null versionName throws
            // NullPointerException.
            val versionName = getPackageInfo(context).versionName!!
            String.format("Android/%s", versionName)
        }

        else -> UrgentMessageRepository(
            (this.sourceProvider.get() as FirebaseLoginManager),
            ((this.contextSource as Provider<*>).get() as UserPreferences)
        )
    }
}
