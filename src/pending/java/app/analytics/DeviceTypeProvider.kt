/*
 * Serves two roles. As a version extractor it names the device form factor from package-manager
 * features, and as a feature-check callback it reacts to a changed result according to kind. Kind
 * 1 only raises a global feature flag, while every other kind requests cloudbridge settings with a
 * Graph GET and logs the request or any JSON failure.
 */
package app.analytics

import android.content.Context
import android.os.Build
import appsdk.AppContextProvider
import appsdk.HttpMethod
import appsdk.LoggingBehavior
import com.facebook.GraphRequest
import core.FeatureCheck
import core.Logger2
import errors.ErrorText
import org.json.JSONException
import platform.VersionComponent
import settings.SettingsCallback
import settings.SettingsLogTag

class DeviceTypeProvider(
    @JvmField val kind: Int,
) : VersionComponent.Extractor, FeatureCheck.Callback {
    override fun extract(context: Context): String {
        val sdk = Build.VERSION.SDK_INT
        val pm = context.packageManager
        // Checks run in order and the first match wins, so a device declaring both tv and watch
        // features reports "tv". The embedded feature is consulted only on API 26 or later, and a
        // device matching none yields an empty string.
        return when {
            pm.hasSystemFeature("android.hardware.type.television") -> "tv"
            pm.hasSystemFeature("android.hardware.type.watch") -> "watch"
            pm.hasSystemFeature("android.hardware.type.automotive") -> "auto"
            sdk >= 26 && pm.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
            else -> ""
        }
    }

    /**
     * A false hasChanged does nothing for any kind.
     */
    override fun onResult(hasChanged: Boolean) {
        when (kind) {
            1 -> {
                if (hasChanged) AppContextProvider.featureEnabled = true
            }
            else -> if (hasChanged) {
                val tag = SettingsLogTag.TAG
                try {
                    val request = GraphRequest(
                        null,
                        AppContextProvider.getGraphPath() + "/cloudbridge_settings",
                        null,
                        HttpMethod.GET,
                        SettingsCallback(),
                    )
                    Logger2.Companion.log(
                        LoggingBehavior.APP_EVENTS,
                        tag as String,
                        " \n\nCreating Graph Request: \n=============\n%s\n\n ",
                        request,
                    )
                    request.d()
                } catch (e: JSONException) {
                    Logger2.Companion.log(
                        LoggingBehavior.APP_EVENTS,
                        tag as String,
                        " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                        ErrorText.describe(e),
                    )
                }
            }
        }
    }
}
