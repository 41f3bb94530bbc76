/*
 * Maps a benefit list to an access level by checking for two slugs: the delinquent-access slug
 * gates everything, and the full-access slug then picks FULL over DELINQUENT.
 */
package app.auth

import com.meldetor.classbuzz.api.model.Benefit
import data.AccessLevel as NetworkMonitor

internal object AccessLevelResolver {
    fun resolve(benefits: List<Benefit>?): NetworkMonitor =
        if (benefits?.firstOrNull { it.slug == "class-buzz-delinquent-access" } != null) {
            if (benefits.firstOrNull { it.slug == "class-buzz-full-access" } != null) {
                NetworkMonitor.FULL
            } else {
                NetworkMonitor.DELINQUENT
            }
        } else {
            // A null list, an empty list, or any list without the delinquent-access slug lands
            // here.
            NetworkMonitor.NO_ACCESS
        }
}
