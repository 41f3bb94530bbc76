package app.post.render

import kb.g_2

interface PostCreationStateSource {

    fun observe(): g_2<PostCreationState>
}
