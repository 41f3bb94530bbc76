package logindi

import android.app.Activity
import app.credentials.SmartLockManager
import app.injection.ServiceModule
import auth.crossapp.CrossAppLoginManager
import com.google.android.gms.auth.api.credentials.Credentials
import io.reactivex.android.schedulers.AndroidSchedulers

/** The login screen's [AuthComponent], built from the app's auth dependencies and the login activity (written from its caller, auth.crossapp.BaseLoginActivity). */
class LoginPresenter(private val dependencies: ServiceModule, private val activity: Activity) : AuthComponent {

    private val credentialsClient by lazy { Credentials.getClient(activity) }

    private val crossAppLoginManager by lazy {
        CrossAppLoginManager(
            dependencies.provideAuthIpcClient(),
            SmartLockManager(credentialsClient, dependencies.provideLogger()),
            dependencies.provideLogger(),
            AndroidSchedulers.mainThread()
        )
    }

    override fun crossAppLoginManager(): CrossAppLoginManager = crossAppLoginManager

    /** Stops Smart Lock from signing the user in again with the credentials shared by the publisher's apps. */
    override fun logOutAllApps() {
        credentialsClient.disableAutoSignIn()
    }

    /** Clears the stored session tokens. */
    override fun resetData() {
        dependencies.provideSessionManager().clear()
    }
}
