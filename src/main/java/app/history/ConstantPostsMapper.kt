/*
 * Maps any incoming post list to the fixed list given at construction, ignoring its input.
 */
package app.history

import com.meldetor.classbuzz.api.model.userpost.UserPost

class ConstantPostsMapper(private val posts: List<UserPost>) : (List<UserPost>) -> List<UserPost> {
    override fun invoke(currentPosts: List<UserPost>): List<UserPost> {
        return posts
    }
}
