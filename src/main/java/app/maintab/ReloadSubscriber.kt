/*
 * On each emitted click, runs the feed item's own onClick handler.
 */
package app.maintab

internal class ReloadSubscriber(
    private val item: FeedItem,
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        item.onClick()
    }
}
