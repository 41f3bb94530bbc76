/*
 * Id plus seven optional Message fields; the default nulls give the no-argument constructor that
 * Firebase getValue needs.
 */
package com.meldetor.classbuzz.firebase.urgent

data class UrgentMessage(
    var id: String? = null,
    var en: Message? = null,
    var es: Message? = null,
    var it: Message? = null,
    var fr: Message? = null,
    var ko: Message? = null,
    var pt: Message? = null,
    var de: Message? = null
)
