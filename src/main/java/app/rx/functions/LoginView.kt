/*
 * Screen callbacks that the sign-in presenter drives beyond the base login view: resolution
 * prompts, retry, filling stored credentials, provider selection and loading state.
 */
package app.rx.functions

import app.api.LoginProvider
import com.google.android.gms.common.api.ResolvableApiException
import login2.LoginView as LoginDelegate

interface LoginView : LoginDelegate {

    public abstract fun showResolution(exception: ResolvableApiException)

    public abstract fun retry()

    public abstract fun showCredentials(login: String, password: String)

    public abstract fun selectProvider(provider: LoginProvider)

    public abstract fun setLoading(loading: Boolean)
}
