package app.preview

import app.videoplayer.VideoPlayerManager
import com.meldetor.classbuzz.storage.PostMediaType
import io.reactivex.Maybe

/** Written from its callers (the post preview injectors, PostPreviewFragment): the previewed post's path by media type, and its player. */
class PostPreviewPresenter(
    private val data: PostPreviewData,
    val player: VideoPlayerManager
) {

    /** An image or a GIF (local file or remote URL): shown in the image view. */
    val postImagePath: Maybe<String> =
        if (data.post.mediaType !is PostMediaType.Video) Maybe.just(data.post.path) else Maybe.empty()

    val postVideoPath: Maybe<String> =
        if (data.post.mediaType is PostMediaType.Video) Maybe.just(data.post.path) else Maybe.empty()

    /** The remote post's thumbnail, shown until the video plays. */
    val thumbnailUrl: String? get() = data.thumbnailUrl
}
