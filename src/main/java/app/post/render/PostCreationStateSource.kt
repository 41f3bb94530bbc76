package app.post.render

import io.reactivex.Flowable as g_2

interface PostCreationStateSource {

    fun observe(): g_2<PostCreationState>
}
