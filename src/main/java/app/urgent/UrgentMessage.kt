/*
 * An id plus seven optional Message fields, all defaulting to null, so a no-argument constructor
 * exists for snapshot deserialization.
 */
package app.urgent

data class UrgentMessage(val id: String? = null,
                         val en: Message? = null,
                         val es: Message? = null,
                         val it: Message? = null,
                         val fr: Message? = null,
                         val ko: Message? = null,
                         val pt: Message? = null,
                         val de: Message? = null)
