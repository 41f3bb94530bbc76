/*
 * Treats a translations object as holding an urgent message when its id is non-null; no other
 * field is checked.
 */
package urgent

import app.urgent.UrgentMessageTranslations

object HasUrgentMessagesPredicate : Function1<UrgentMessageTranslations, Boolean> {
    override fun invoke(urgentMessages: UrgentMessageTranslations): Boolean = urgentMessages.id != null
}
