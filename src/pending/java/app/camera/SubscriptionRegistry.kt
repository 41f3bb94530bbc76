package app.camera

import app.sticker.entity.EntitySnapshot

class SubscriptionRegistry {
    val subscriptions = HashMap<Long, List<EntitySnapshot>>()
}
