package app.post.mapping

import app.post.media.StickerLayer
import java.util.Comparator

// Orders sticker layers by their z-index.
val byItemValue = Comparator<StickerLayer> { o1, o2 -> compareValues(o1.zIndex, o2.zIndex) }
