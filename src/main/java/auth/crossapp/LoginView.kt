package auth.crossapp

interface LoginView {
    fun showError(errMsg: String)
    fun onLoginSuccess()
    fun onLoginFailed()
    fun showLoginFragment()
}
