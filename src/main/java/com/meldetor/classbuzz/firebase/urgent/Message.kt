/*
 * Serializable holder of a title, a message body and a cta string.
 */
package com.meldetor.classbuzz.firebase.urgent

import java.io.Serializable

data class Message(
    var title: String? = null,
    var message: String? = null,
    var cta: String? = null
) : Serializable
