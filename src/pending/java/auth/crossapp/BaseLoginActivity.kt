package auth.crossapp

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import appcompat.CompatActivity
import authdeps.AuthDependencies
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import crossappui.CrossAppLoginFragment
import io.reactivex.disposables.CompositeDisposable
import login.LoginHelper
import logindi.AuthComponent
import logindi.LoginPresenter
import app.rx.functions.BaseLoginFragment
import ixradex.addToDisposables
import transition.ScreenTransition

abstract class BaseLoginActivity : CompatActivity(), LoginView {
    private val authComponent: AuthComponent by lazy { LoginPresenter(
    AuthDependencies.authDependencyComponent, this)
    }

    private val crossAppHolder by lazy { loginComponent().crossAppLoginManager() }

    fun loginComponent(): AuthComponent = authComponent


    val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth_main)
        // creates the login component up front
        loginComponent()
        loginComponent().logOutAllApps()
        LoginHelper.logout()
        loginComponent().resetData()
        GoogleSignIn.getClient(this, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()).signOut()
        onSignOutComplete()
        showLoginFragment()
        (intent.getSerializableExtra("logged_out_user_action") as ExpiredReason?)?.also { reason ->
            when(reason) {
                ExpiredReason.SHOW_SUBSCRIPTION_EXPIRED ->
                    onLoginSuccess()
                else -> {}
            }
        } ?: run {
            crossAppHolder.tokenStream.subscribe { token ->
                val fragment: Fragment = AuthDependencies.crossAppLoginFragmentProvider(token) as CrossAppLoginFragment
                fragment.y().g = ScreenTransition(1)
                val transaction = androidx.fragment.app.a_2(L())
                transaction.e(R.id.fragment_container, fragment, null)
                transaction.c()
                transaction.g(true)
            }.addToDisposables(disposables)
        }
    }

    final override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        L().c.f().forEach { fragment ->
            if (fragment is BaseLoginFragment) {
                fragment.Q(requestCode, resultCode, data)
            }
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        crossAppHolder.authIpcClientManager.currentConnection?.unbind()
        disposables.clear()
    }

    final override fun showLoginFragment() {
        val fragment: Fragment = AuthDependencies.loginFragmentProvider() as BaseLoginFragment
        fragment.y().g = ScreenTransition(2)
        val transaction = androidx.fragment.app.a_2(L())
        transaction.e(R.id.fragment_container, fragment, null)
        transaction.g(true)
    }

    abstract fun onSignOutComplete()

    companion object {
        const val INITIAL_VALUE = 0
    }
}
