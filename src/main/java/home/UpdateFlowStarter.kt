package home

import android.content.Intent
import com.meldetor.classbuzz.view.appupdate.ForceUpdateActivity
import com.meldetor.classbuzz.view.main.MainActivity

/**
 * Written from its caller (MainActivity): a forced update that Play cannot run in-app opens the app's own update
 * screen in place of the home screen (as the newer app.image.ActionHandler does).
 */
class UpdateFlowStarter(private val activity: MainActivity) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        val intent = Intent(activity, ForceUpdateActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.overridePendingTransition(0, 0)
    }
}
