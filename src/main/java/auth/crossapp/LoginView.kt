/*
 * Callbacks a login screen implements for results and navigation.
 */
package auth.crossapp

interface LoginView {
    fun onLoginSuccess(firstName: String)
    fun showSubscriptionExpired()
    fun onLoginFailed()
    fun showLoginFragment()
}
