/*
 * Exposes one target object through four unrelated interfaces, and each method casts target to the
 * type it needs. Only the method that matches the target's real type can be called; the others
 * fail with ClassCastException. a() builds a cache directory path from a Context. then() finishes
 * remote config activation once the write task completes, then notifies ABT and rollout
 * subscribers. b() hands a container to CrashlyticsRegistrar, and apply() forwards three arguments
 * to a Kotlin Function3.
 */
package remoteconfig

import N6.h_2
import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.abt.AbtException
import com.google.firebase.crashlytics.CrashlyticsRegistrar
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import org.json.JSONException
import java.io.File

class RemoteConfigActivator(val target: Any) :
    Continuation<com.google.firebase.remoteconfig.internal.b_2, Boolean>,
    N5.e_2<Any?>,
    z2.c_2.a_2,
    io.reactivex.functions.Function3<Any, Any, Any, Ob.m_2> {

    /**
     * Returns null when the context has no cache directory; otherwise returns a File under it,
     * which this method does not create.
     */
    override fun a(): File? {
        val context = target as Context
        val cacheDir = context.cacheDir
        return if (cacheDir == null) {
            null
        } else {
            File(cacheDir, "image_manager_disk_cache")
        }
    }

    /**
     * Returns false only when the task failed; on success it returns true even when the task's
     * result is null.
     */
    override fun then(task: Task<com.google.firebase.remoteconfig.internal.b_2>): Boolean {
        val firebaseRemoteConfig = target as h_2
        var activated = false
        if (task.isSuccessful) {
            val configCache = firebaseRemoteConfig.c
            // Swaps configCache.c for an already completed task holding null while holding the
            // cache's own lock.
            synchronized(configCache) {
                configCache.c = Tasks.forResult(null)
            }
            configCache.b.a()
            val result = task.result
            if (result == null) {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
            } else {
                val experiments = result.d
                val abt = firebaseRemoteConfig.a
                if (abt != null) {
                    // ABT parse or update failures are only logged, so rollout publishing below
                    // still runs.
                    try {
                        abt.b(h_2.e(experiments))
                    } catch (e: JSONException) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e)
                    } catch (e: AbtException) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                    }
                }
                val rolloutsStateSubscriptionsHandler = firebaseRemoteConfig.k
                try {
                    // Computes the rollouts state once and queues a P6.d_2 for every listener in d
                    // on executor c. If computing the state throws, no listener is called, but
                    // then() still returns true.
                    val rolloutsState = rolloutsStateSubscriptionsHandler.b.a(result)
                    for (configUpdateListener in rolloutsStateSubscriptionsHandler.d) {
                        rolloutsStateSubscriptionsHandler.c.execute(P6.d_2(0, configUpdateListener, rolloutsState))
                    }
                } catch (e: FirebaseRemoteConfigException) {
                    Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.", e)
                }
            }
            activated = true
        }
        return activated
    }

    override fun b(container: N5.y_2): Any? {
        return CrashlyticsRegistrar.a(target as CrashlyticsRegistrar, container)
    }

    override fun apply(first: Any, second: Any, third: Any): Ob.m_2 {
        @Suppress("UNCHECKED_CAST")
        val function = target as Function3<Any, Any, Any, Any?>
        // The result is cast without a check, so a value that is not Ob.m_2 throws
        // ClassCastException here.
        return function.invoke(first, second, third) as Ob.m_2
    }
}
