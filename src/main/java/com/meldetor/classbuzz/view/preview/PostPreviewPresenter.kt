/*
 * Exposes the injected post file's absolute path through three Maybe streams picked by its media
 * type, and passes the video player manager on to the view.
 */
package com.meldetor.classbuzz.view.preview

import com.meldetor.classbuzz.postcreator.PostFile
import com.meldetor.classbuzz.storage.PostMediaType
import com.meldetor.classbuzz.view.builder.canvas.video.VideoPlayerManager

import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named

class PostPreviewPresenter @Inject constructor(
    @Named("postFileInFragment") private val postFile: PostFile,
    val player: VideoPlayerManager
) {

    val postImagePath: Maybe<String> = postFile.getMediaPath<PostMediaType.Image>()

    val postGIFPath: Maybe<String> = postFile.getMediaPath<PostMediaType.GIF>()

    val postVideoPath: Maybe<String> = postFile.getMediaPath<PostMediaType.Video>()


    /**
     * The callable reads the file on each subscription, and the path is emitted only when
     * mediaType is an instance of T; otherwise the Maybe completes empty.
     */
    private inline fun <reified T: PostMediaType> PostFile.getMediaPath() =
        Single.fromCallable { this }
            .filter { it.mediaType is T}
            .map { it.file.absolutePath }
}
