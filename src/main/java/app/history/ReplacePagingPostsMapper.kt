/*
 * Rebuilds a captured PagingData with a given post list as its items, using ConstantPostsMapper so
 * the old items are discarded.
 */
package app.history

import com.meldetor.classbuzz.api.model.userpost.UserPost
import paging.PagingData
import paging.map as mapItems

class ReplacePagingPostsMapper(private val pagingData: PagingData<UserPost>) : (List<UserPost>) -> PagingData<UserPost> {
    override fun invoke(currentPosts: List<UserPost>): PagingData<UserPost> {
        return pagingData.mapItems(ConstantPostsMapper(currentPosts))
    }
}
