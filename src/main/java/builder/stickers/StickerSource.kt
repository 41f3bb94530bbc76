/*
 * Defines one stream of sticker entity lists that callers can subscribe to.
 */
package builder.stickers

import sticker.entity.Entity
import io.reactivex.Observable

interface StickerSource {
    fun observeStickers(): Observable<List<Entity>>
}
