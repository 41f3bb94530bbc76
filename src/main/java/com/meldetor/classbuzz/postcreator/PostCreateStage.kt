/*
 * Lists the stages a post-creation Flowable emits: progress while downloading or creating, the
 * downloaded video file, the finished PostFile, or a DefaultError.
 */
package com.meldetor.classbuzz.postcreator

import com.meldetor.classbuzz.errorhandler.DefaultError

import java.io.File

sealed class PostCreateStage {

    sealed class Progress : PostCreateStage() {
        /**
         * Declared here so consumers can read progress from either progress stage without matching
         * the subclass.
         */
        abstract val progress: Float

        data class DownloadingVideo(override val progress: Float) : Progress()
        data class CreatingPost(override val progress: Float) : Progress()
    }

    data class VideoDownloaded(val file: File) : PostCreateStage()
    data class Created(val postFile: PostFile) : PostCreateStage()
    data class Error(val error: DefaultError) : PostCreateStage()
}
