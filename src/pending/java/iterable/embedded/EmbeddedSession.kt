/*
 * Records one embedded-messaging session window and its impressions; since every field has a
 * default, EmbeddedSession() is an unstarted session with a fresh random id.
 */
package iterable.embedded

import java.util.Date
import java.util.UUID

data class EmbeddedSession(val start: Date? = null,
                           val end: Date? = null,
                           val impressions: List<Impression>? = null,
                           val id: String = UUID.randomUUID().toString()) {
  override fun toString(): String =
    "IterableEmbeddedSession(start=$start, end=$end, impressions=$impressions, id=$id)"
}
