/*
 * Function that hands back the very list it receives, unchanged.
 */
package app.maintab

object IdentityListMapper : (List<FeedItem>) -> List<FeedItem> {

    override fun invoke(currentPosts: List<FeedItem>): List<FeedItem> {
        return currentPosts
    }
}
