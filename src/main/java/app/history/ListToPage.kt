/*
 * Wraps a fetched list of user posts as one paging result.
 */
package app.history

import com.meldetor.classbuzz.api.model.userpost.UserPost
import paging.PagingResult

object ListToPage : (List<UserPost>) -> PagingResult<UserPost> {
	override fun invoke(list: List<UserPost>) = PagingResult(list)
}
