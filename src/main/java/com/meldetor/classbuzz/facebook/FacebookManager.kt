/*
 * Wraps Facebook login in an RxJava Single that emits an Either: the access token on success,
 * FacebookCancelError on cancel, or FacebookError on failure. Failures are never sent through
 * onError. Each instance owns a CallbackManager, and the login callback is registered on it. The
 * hosting activity must forward its activity results to this manager, because that is how the SDK
 * hands the login result to the callback. The SDK is initialized lazily, both at construction and
 * before logout.
 */
package com.meldetor.classbuzz.facebook

import android.app.Activity
import android.content.Context
import android.content.Intent
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.meldetor.classbuzz.dagger.ActivityScope
import com.meldetor.classbuzz.dagger.ForActivity
import com.meldetor.classbuzz.errorhandler.DefaultError
import io.reactivex.Single
import javax.inject.Inject

@ActivityScope
class FacebookManager @Inject constructor(
    @ForActivity private val activity: Activity
) {

    private val callbackManager: CallbackManager

    init {
        callbackManager = CallbackManager.Factory.create()

        FacebookManager.initializeIfNeeded(activity.applicationContext)
    }

    /**
     * Nothing runs until subscription. Each subscription registers a fresh callback on the shared
     * LoginManager singleton and then opens the login screen from the activity.
     */
    fun login(): Single<Either<DefaultError, AccessToken>> {
        return Single.create<Either<DefaultError, AccessToken>> { source ->
            LoginManager.getInstance().apply {
                registerCallback(
                    callbackManager,
                    object : FacebookCallback<LoginResult> {
                        override fun onSuccess(loginResult: LoginResult) {
                            val token = loginResult.accessToken
                            source.onSuccess(token.right())
                        }

                        override fun onCancel() {
                            source.onSuccess(FacebookCancelError.left())
                        }

                        override fun onError(error: FacebookException) {
                            source.onSuccess(FacebookError(error).left())
                        }
                    }
                )
                // The answer to this request comes back only through onActivityResult below.
                logInWithReadPermissions(activity, listOf(PERMISSION_EMAIL, PERMISSION_PUBLIC_PROFILE))
            }
        }
    }

    fun logout() {
        logOutFromFacebook(activity.applicationContext)
    }

    /**
     * Must be called from the activity's onActivityResult. Without it the registered callback
     * never fires, and the Single from login never emits.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        private const val PERMISSION_EMAIL = "email"
        private const val PERMISSION_PUBLIC_PROFILE = "public_profile"

        private fun initializeIfNeeded(appContext: Context) {
            if (!FacebookSdk.isInitialized()) {
                FacebookSdk.sdkInitialize(appContext)
            }
        }

        /**
         * Lives in the companion so logout works without an activity-scoped instance. It
         * initializes the SDK first because LoginManager is used right after.
         */
        fun logOutFromFacebook(context: Context) {
            initializeIfNeeded(context)
            LoginManager.getInstance().logOut()
        }
    }

}
