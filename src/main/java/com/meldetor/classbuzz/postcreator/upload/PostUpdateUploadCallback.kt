/*
 * Callback run with the result of a post update: it drops the post's existing upload job and
 * stored data, then schedules a new upload from the captured post data, details and file.
 */
package com.meldetor.classbuzz.postcreator.upload

import app.post.media.PostFile
import app.post.render.PostData
import com.meldetor.classbuzz.api.model.UserPostDetails
import com.meldetor.classbuzz.api.model.userpost.PostIdWithUpdateDate
import com.meldetor.classbuzz.api.model.userpost.UserPostId

internal class PostUpdateUploadCallback(
    private val scheduler: PostDataUploadScheduler,
    private val userPostId: UserPostId,
    private val assets: PostData,
    private val userPostDetails: UserPostDetails,
    private val mediaFile: PostFile
) : (PostIdWithUpdateDate) -> Unit {

    override fun invoke(postIdWithUpdateDate: PostIdWithUpdateDate) {
        // Cancelling before clearing stops a queued job for this post before the data it would
        // upload is removed.
        scheduler.workManager.cancelUniqueWork(userPostId.id)
        scheduler.workerCleaner.clearPostData(userPostId.id)
        scheduler.scheduleUpload(scheduler.createUploadParameters(assets, userPostDetails), userPostId, mediaFile, userPostDetails)
    }
}
