/*
 * Filter that accepts every call-to-action message, whatever its content.
 */
package urgent

import app.urgent.CallToActionMessage

object AlwaysTrueFilter : Function1<CallToActionMessage, Boolean> {
    override fun invoke(message: CallToActionMessage): Boolean {
        return true
    }
}
