/*
 * Holds a post id and update date, and each call with Unit builds a new PostIdWithUpdateDate from
 * those two values.
 */
package app.auth

import com.meldetor.classbuzz.api.model.userpost.PostIdWithUpdateDate
import java.time.Instant

class PostIdWithDateFactory(postId: String, updateDate: Instant) : (Unit) -> PostIdWithUpdateDate {
    private val updateDate: Instant
    private val postId: String

    init {
        this.postId = postId
        this.updateDate = updateDate
    }

    override fun invoke(x: Unit) =
        PostIdWithUpdateDate(id = postId, updateDate = updateDate)
}
