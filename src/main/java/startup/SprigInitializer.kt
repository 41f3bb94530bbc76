package startup

import android.app.Activity
import com.meldetor.classbuzz.constants.AppConstants
import com.userleap.Sprig

/** Configures Sprig with the app's key when a screen sets its content (written from its callers: RxBaseActivity, LoginActivity). */
object SprigInitializer {

    fun initialize(activity: Activity) {
        Sprig.configure(activity.applicationContext, AppConstants.sprig.value)
    }
}
