/*
 * Keeps debug-menu flag overrides in a private SharedPreferences file. write stores a value, then
 * emits the flag, so only that flag's observers re-read.
 */
package app.featureflags

import android.content.Context
import android.content.SharedPreferences
import app.features.AppFeature
import app.ixradex.refreshObservableOn
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class SharedPrefsFeatureFlags(
    private val context: Context
): FeatureFlagStore {
    private val updates = PublishSubject.create<FeatureFlag>()
    /**
     * The file is opened lazily on the first read or write, not at construction.
     */
    private val prefs: SharedPreferences by lazy { context.getSharedPreferences("runtime.featureflags", Context.MODE_PRIVATE) }
    override fun observe(feature: FeatureFlag): Observable<Boolean> =
        Observable.fromCallable { isEnabled(feature) }.refreshObservableOn(updates.filter { it == feature })
            .distinctUntilChanged()

    /**
     * A flag that was never written reads as its own defaultValue.
     */
    override fun isEnabled(feature: FeatureFlag): Boolean = prefs.getBoolean(feature.key, feature.defaultValue)

    /** Stores [enabled] for [feature] and tells its observers. */
    fun write(feature: FeatureFlag, enabled: Boolean) {
        prefs.edit().putBoolean(feature.key, enabled).apply()
        // This emits after apply has updated the in-memory preferences, so observers that re-read
        // see the new value.
        updates.onNext(feature)
    }

    override fun supports(feature: AppFeature): Boolean = true

    override val priority: Int = 2
}
