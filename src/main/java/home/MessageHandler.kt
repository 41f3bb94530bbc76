package home

import com.meldetor.classbuzz.firebase.urgent.Message
import com.meldetor.classbuzz.view.main.MainActivity
import com.meldetor.classbuzz.view.urgent.UrgentNotificationDialog

/** Written from its caller (MainActivity): shows an urgent message in its dialog. */
class MessageHandler(private val activity: MainActivity) : (Message) -> Unit {

    override fun invoke(message: Message) {
        UrgentNotificationDialog.newInstance(message)
            .show(activity.supportFragmentManager, UrgentNotificationDialog.TAG)
    }
}
