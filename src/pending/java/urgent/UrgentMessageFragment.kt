/*
 * Dialog fragment that shows one call-to-action message taken from its arguments. It uses the
 * message's title, text and call-to-action label, a fixed urgent icon, and only a right button.
 */
package urgent

import android.os.Bundle
import app.R
import app.dialog.BaseDialogFragment
import app.urgent.CallToActionMessage
import app.view.requireArguments2

class UrgentMessageFragment : BaseDialogFragment() {
    lateinit var message: CallToActionMessage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The getters below read message, so they must not run before onCreate; a missing or
        // wrongly typed "message" argument makes this cast throw.
        message = requireArguments2().getSerializable("message") as CallToActionMessage
    }

    override fun initViews() {}
    override fun getTitle(): String = message.title
    override fun hasLeftButton(): Boolean = false
    override fun getRightButtonText(): String = message.cta
    override fun getHeading(): String = message.message
    override val imageRes: Int?
        get() = R.drawable.ic_urgent_messages
    override fun onRightClick() {
        q0()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
