/*
 * Maps the code returned by findLocalizedString to the matching translation field and wraps the
 * chosen message in an Option.
 */
package urgent

import arrow.core.Option
import app.functional.toOption
import app.rx2.findLocalizedString
import app.urgent.CallToActionMessage
import app.urgent.UrgentMessageTranslations

// Picks the message for the device language, English otherwise
class LocaleMessageSelector(val holder: UrgentNotificationHolder) :
    Function1<UrgentMessageTranslations, Option<CallToActionMessage>> {
    override fun invoke(urgentMessages: UrgentMessageTranslations): Option<CallToActionMessage> {
        val resources = holder.context.resources
        // Codes are matched exactly, so a code such as "pt-BR" or any unlisted code falls through
        // to the English message.
        val message = when (findLocalizedString(resources)) {
            "de" -> urgentMessages.de
            "es" -> urgentMessages.es
            "fr" -> urgentMessages.fr
            "it" -> urgentMessages.it
            "ko" -> urgentMessages.ko
            "pt" -> urgentMessages.pt
            else -> urgentMessages.en
        }
        return message.toOption()
    }
}
