package logindi

import auth.crossapp.CrossAppLoginManager

/** The login screen's component (written from its callers, auth.crossapp.BaseLoginActivity). */
interface AuthComponent {
    fun crossAppLoginManager(): CrossAppLoginManager
    fun logOutAllApps()
    fun resetData()
}
