package app.analytics3

import android.content.Context
import android.content.pm.PackageManager
import android.os.Message
import android.util.Log
import app.analytics.Tracker
import app.analytics.User
import app.analytics2.Analytics
import app.analytics2.OriginScreen
import com.meldetor.classbuzz.constants.AppConstants
import E7.a_2
import E7.f_2
import F7.e_2
import org.json.JSONObject

class MixpanelTracker(
    context: Context
) : Tracker {
    private val mixpanel: f_2?

    init {
        // Reuses the instance registered for this token and application context, creating it when missing
        val token = AppConstants.mixpanel.value
        var instance: f_2? = null
        if (token != null) {
            val instances = f_2.k
            synchronized(instances) {
                val applicationContext = context.applicationContext
                if (f_2.m == null) {
                    f_2.m = f_2.l.a(context, "com.mixpanel.android.mpmetrics.ReferralInfo", null)
                }
                var contextInstances = instances.get(token)
                if (contextInstances == null) {
                    contextInstances = HashMap()
                    instances.put(token, contextInstances)
                }
                instance = contextInstances.get(applicationContext)
                if (instance == null) {
                    val packageManager = applicationContext.packageManager
                    val packageName = applicationContext.packageName
                    if (packageManager != null && packageName != null) {
                        if (packageManager.checkPermission("android.permission.INTERNET", packageName) != PackageManager.PERMISSION_GRANTED) {
                            e_2.g(
                                "MixpanelAPI.ConfigurationChecker",
                                "Package does not have permission android.permission.INTERNET - Mixpanel will not work at all!"
                            )
                            if (e_2.e(4)) {
                                Log.i(
                                    "MixpanelAPI.ConfigurationChecker",
                                    "You can fix this by adding the following to your AndroidManifest.xml file:\n<uses-permission android:name=\"android.permission.INTERNET\" />"
                                )
                            }
                        } else {
                            val created = f_2(applicationContext, f_2.m, token)
                            instance = created
                            f_2.i(context, created)
                            contextInstances.put(applicationContext, created)
                        }
                    } else {
                        e_2.g(
                            "MixpanelAPI.ConfigurationChecker",
                            "Can't check configuration when using a Context with null packageManager or packageName"
                        )
                    }
                }
                f_2.b(context)
            }
        }
        mixpanel = instance
    }

    override fun trackScreen(screen: OriginScreen) {
        mixpanel!!.n(
            "viewed_screen", mapOf(
            "screen_name" to screen.getDisplayName()
        ))
    }

    override fun setUserProperties(properties: Map<String, Any?>) {
        val metrics = mixpanel!!.f
        if (!mixpanel.g()) {
            if (properties == null) {
                e_2.c("MixpanelAPI.API", "setMap does not accept null properties")
            } else {
                try {
                    metrics.d(JSONObject(properties))
                } catch (e: NullPointerException) {
                    e_2.g("MixpanelAPI.API", "Can't have null keys in the properties of setMap!")
                }
            }
        }
    }

    override fun trackEvent(
        category: Analytics.Category?,
        eventName: String,
        properties: Map<String, Any?>
    ) {
        mixpanel!!.n(eventName, properties)
    }

    override fun clear() {
        val mixpanel = mixpanel!!

        val identity = mixpanel.g
        identity.b()
        val metrics = mixpanel.d()
        val delete_engage = a_2.c_2(mixpanel.e)
        val deleteMessage = Message.obtain()
        deleteMessage.what = 7

        deleteMessage.obj = delete_engage
        metrics.a.b(deleteMessage)
        mixpanel.h(identity.c(), false)
        mixpanel.c()
    }

    override fun setUser(user: User) {
        val mixpanel = mixpanel!!

        val oldUserID = mixpanel.g.c()
        if (user.distinctId != oldUserID) {
            mixpanel.h(user.distinctId, true)
        }

        setUserProperties(mapOf(
            "\$email" to user.email,
            "\$name" to user.name
        ).filterValues { it != null })
    }

    override fun registerSuperProperties(properties: Map<String, Any?>) {
        mixpanel!!.k(properties)
    }
}
