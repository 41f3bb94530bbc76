/*
 * Turns one page of API posts into adapter items by passing them to mergePosts with a fixed
 * snapshot of local history and the view model's subject.
 */
package app.history

import com.meldetor.classbuzz.api.model.PostHistoryItem
import com.meldetor.classbuzz.api.model.userpost.UserPost
import com.lorroria.universaladapter.BaseAdapterItem

class MergeLocalPostsMapper(private val viewModel: PostHistoryViewModel,
                            private val localPosts: List<PostHistoryItem>) : (List<UserPost>) -> List<BaseAdapterItem> {
    override fun invoke(apiPosts: List<UserPost>): List<BaseAdapterItem> {
        return viewModel.apiPostsInteractor.mergePosts(apiPosts, localPosts, viewModel.historySubject)
    }
}
