/*
 * Client secret provider that returns AppConstants.googleOAuth on every call.
 */
package app.injection

import com.meldetor.classbuzz.constants.AppConstants
import config.ClientSecretProvider

class AppConstantsProvider : ClientSecretProvider {
    override fun getClientSecret(): String = AppConstants.googleOAuth
}
