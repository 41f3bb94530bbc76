/*
 * Exposes post creation states as an RxJava Flowable for observers.
 */
package app.post.render

import io.reactivex.Flowable

interface PostCreationStateSource {

    fun observe(): Flowable<PostCreationState>
}
