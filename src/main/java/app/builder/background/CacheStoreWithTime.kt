package app.builder.background

import app.camera.SubscriptionRegistry
import app.post.media.PostRatio
import app.sticker.entity.toSnapshots
import sticker.entity.Entity

/**
 * Written from its caller (EditorViewModel): stores the canvas' stickers for the camera under the current time,
 * giving that id with the post ratio to the camera screen.
 */
class CacheStoreWithTime(
    private val registry: SubscriptionRegistry
) : (Triple<Unit, List<Entity>, PostRatio>) -> Pair<Long, PostRatio> {
    override fun invoke(click: Triple<Unit, List<Entity>, PostRatio>): Pair<Long, PostRatio> {
        val id = System.currentTimeMillis()
        registry.subscriptions[id] = toSnapshots(click.second)
        return Pair(id, click.third)
    }
}
