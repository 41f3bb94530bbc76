/*
 * Callback run once a post id is available: it builds background parameters from the captured post
 * data and schedules the upload for that id.
 */
package com.meldetor.classbuzz.postcreator.upload

import app.post.media.PostFile
import app.post.render.PostData
import com.meldetor.classbuzz.api.model.UserPostDetails
import com.meldetor.classbuzz.api.model.userpost.UserPostId

internal class UserPostIdUploadCallback(
    private val scheduler: PostDataUploadScheduler,
    private val assets: PostData,
    private val userPostDetails: UserPostDetails,
    private val mediaFile: PostFile
) : (UserPostId) -> Unit {

    /**
     * Unlike the update callback, this clears no existing job or stored data first; the REPLACE
     * policy in scheduleUpload still replaces a pending job with the same id.
     */
    override fun invoke(userPostId: UserPostId) {
        scheduler.scheduleUpload(scheduler.createUploadParameters(assets, userPostDetails), userPostId, mediaFile, userPostDetails)
    }
}
