/*
 * Holds lists of entity snapshots keyed by Long in an unsynchronized HashMap.
 */
package app.camera

import app.sticker.entity.EntitySnapshot

class SubscriptionRegistry {
    internal val subscriptions = HashMap<Long, List<EntitySnapshot>>()
}
