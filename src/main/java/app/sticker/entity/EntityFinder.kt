/*
 * Looks up an entity by local id through findEntityByLocalId. On a miss, it builds a
 * NoSuchElementException that lists each entity's class name and localId, and then either throws
 * it or logs it under the EntityAction tag.
 */
package app.sticker.entity

import com.meldetor.classbuzz.utils.Logger
import sticker.entity.Entity
import java.util.NoSuchElementException

// Throws when no entity matches and throwIfMissing is set, otherwise logs and returns null
fun findEntityById(localId: String, entities: List<Entity>, throwIfMissing: Boolean): Entity? {
    return findEntityByLocalId(localId, entities).let { entity ->
        if (entity != null) {
            entity
        } else {
            // The exception is built even when it is only logged, so the log also carries the full
            // entity list.
            val message = NoSuchElementException(
                "Entities: ${entities.map { "${it::class.java.simpleName} localId: ${it.localId}" }} contains no element matching the id: $localId"
            )
            if (throwIfMissing) {
                throw message
            } else {
                Logger.log("EntityAction", "Can't find Entity in list.", message)
            }
            null
        }
    }
}
