/*
 * Nullable title, message and cta text, each defaulting to null.
 */
package app.urgent

import java.io.Serializable

data class Message(val title: String? = null,
                   val message: String? = null,
                   val cta: String? = null) : Serializable
