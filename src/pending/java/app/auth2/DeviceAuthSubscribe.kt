package app.auth2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.text.TextUtils
import app.config.RemoteConfigCompleteHandler
import app.devicenames.DeviceNameResolver
import errors.AppError
import either.Either
import app.logging.TextJoiner
import app.rx2.toAppError
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.auth.FirebaseAuth
import com.meldetor.classbuzz.utils.Logger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import rx.core.FlowableEmitter
import rx.core.FlowableOnSubscribe
import java.util.Locale

class DeviceAuthSubscribe(
    val rxAuth: AuthDependencies,
    val apiToken: String
) : FlowableOnSubscribe<Either<AppError, Unit>> {
    override fun subscribe(emitter: FlowableEmitter<Either<AppError, Unit>>) {
        val isPlayServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(rxAuth.context)
        if (isPlayServicesAvailable == ConnectionResult.SUCCESS) {
            FirebaseAuth.getInstance().signInWithCustomToken(apiToken).addOnCompleteListener(
                SignInCompleteListener(apiToken, emitter)
            )
        } else {
            FirebaseAuth.getInstance().signOut()
            if (isPlayServicesAvailable != ConnectionResult.NETWORK_ERROR) {
                // Resolve a readable device name for the log message, cached in preferences
                val context = rxAuth.context.applicationContext
                val device = Build.DEVICE
                val model = Build.MODEL
                val sharedPrefs = context.getSharedPreferences("device_names", Context.MODE_PRIVATE)
                val prefsKey = TextJoiner.join(device, ":", model)
                var entry: DeviceNameResolver.Entry
                val cached = sharedPrefs.getString(prefsKey, null)
                if (cached != null) {
                    try {
                        entry = DeviceNameResolver.Entry(JSONObject(cached))
                    } catch (error: JSONException) {
                        error.printStackTrace()
                        var isConnected = true
                        var found = false
                        entry = if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
                            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val networkInfo = manager.activeNetworkInfo
                            isConnected = networkInfo != null && networkInfo.isConnected
                            DeviceNameResolver.Entry(device, model)
                        } else {
                            DeviceNameResolver.Entry(device, model)
                        }
                        if (isConnected) {
                            try {
                                val url =
                                    "https://raw.githubusercontent.com/jaredrummler/AndroidDeviceNames/master/json/devices/" + device.lowercase(Locale.ENGLISH) + ".json"
                                val json = DeviceNameResolver.fetch(url)
                                val jsonArray = JSONArray(json)
                                for (i in 0 until jsonArray.length()) {
                                    val jsonObject = jsonArray.getJSONObject(i)
                                    val entry1 = DeviceNameResolver.Entry(jsonObject)
                                    if (device.equals(entry1.device, ignoreCase = true) && model == null || device.equals(
                                            entry1.device,
                                            ignoreCase = true
                                        ) && model.equals(entry1.model, ignoreCase = true)
                                    ) {
                                        entry = entry1
                                        val editor = sharedPrefs.edit()
                                        editor.putString(prefsKey, jsonObject.toString())
                                        editor.apply()
                                        found = true
                                        break
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        if (!found) {
                            if (device == Build.DEVICE && model.equals(Build.MODEL)) {
                                val manufacturer = Build.MANUFACTURER
                                var deviceName: String?
                                if (TextUtils.isEmpty(model)) {
                                    deviceName = model
                                } else {
                                    val chars = model.toCharArray()
                                    deviceName = ""
                                    var capitalizeNext = true
                                    for (c in chars) {
                                        if (!capitalizeNext || !Character.isLetter(c)) {
                                            if (Character.isWhitespace(c)) {
                                                capitalizeNext = true
                                            }
                                            deviceName += c
                                        } else {
                                            deviceName = RemoteConfigCompleteHandler.newBuilder(deviceName).append(Character.toUpperCase(c))
                                                .toString()
                                            capitalizeNext = false
                                        }
                                    }
                                }
                                DeviceNameResolver.cacheDevice(device, model, deviceName)
                                entry = DeviceNameResolver.Entry(device, model)
                            } else {
                                entry = DeviceNameResolver.Entry(device, model)
                            }
                        }
                    }
                } else {
                    var cached1 = true
                    var found = false
                    entry = if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
                        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val networkInfo = manager.activeNetworkInfo
                        cached1 = networkInfo != null && networkInfo.isConnected
                        DeviceNameResolver.Entry(device, model)
                    } else {
                        DeviceNameResolver.Entry(device, model)
                    }
                    if (cached1) {
                        try {
                            val url =
                                "https://raw.githubusercontent.com/jaredrummler/AndroidDeviceNames/master/json/devices/" + device.lowercase(Locale.ENGLISH) + ".json"
                            val json = DeviceNameResolver.fetch(url)
                            val jsonArray = JSONArray(json)
                            for (i in 0 until jsonArray.length()) {
                                val jsonObject = jsonArray.getJSONObject(i)
                                val entry1 = DeviceNameResolver.Entry(jsonObject)
                                if (device.equals(entry1.device, ignoreCase = true) && model == null || device.equals(
                                        entry1.device,
                                        ignoreCase = true
                                    ) && model.equals(entry1.model, ignoreCase = true)
                                ) {
                                    val editor = sharedPrefs.edit()
                                    editor.putString(prefsKey, jsonObject.toString())
                                    editor.apply()
                                    entry = entry1
                                    found = true
                                    break
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (!found) {
                        if (device == Build.DEVICE && model.equals(Build.MODEL)) {
                            val manufacturer = Build.MANUFACTURER
                            var deviceName: String?
                            if (TextUtils.isEmpty(model)) {
                                deviceName = model
                            } else {
                                val chars = model.toCharArray()
                                deviceName = ""
                                var capitalizeNext = true
                                for (c in chars) {
                                    if (!capitalizeNext || !Character.isLetter(c)) {
                                        if (Character.isWhitespace(c)) {
                                            capitalizeNext = true
                                        }
                                        deviceName += c
                                    } else {
                                        deviceName = RemoteConfigCompleteHandler.newBuilder(deviceName).append(Character.toUpperCase(c))
                                            .toString()
                                        capitalizeNext = false
                                    }
                                }
                            }
                            DeviceNameResolver.cacheDevice(device, model, deviceName)
                            entry = DeviceNameResolver.Entry(device, model)
                        } else {
                            entry = DeviceNameResolver.Entry(device, model)
                        }
                    }
                }
                Logger.log(
                    "FirebaseAuthenticator",
                    "Cannot login to Firebase due to problem with Google API availability " + isPlayServicesAvailable + " on device :" + entry.device,
                    UnknownAuthException()
                )
            }
            val throwable = UnknownAuthException()
            emitter.onNext(Either.TemplateResultError<AppError, Unit>(throwable.toAppError()))
            emitter.onComplete()
        }
    }
}
