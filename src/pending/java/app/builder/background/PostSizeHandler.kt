package app.builder.background

import app.post.render.PostSize

class PostSizeHandler(val fragment: BuilderBackgroundFragment) : (PostSize) -> Any? {
    override fun invoke(postSize: PostSize): Any? {
        return fragment.binding.photoView.fitToPost(postSize.width, postSize.height)
    }
}
