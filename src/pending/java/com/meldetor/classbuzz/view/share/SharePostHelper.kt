/*
 * Shares a post's file through the system chooser and builds the date label for post history.
 * share wraps the file in a content URI, maps the media type to a MIME type, and starts the
 * chooser for a result. getPostShareInfo picks between the share date and the creation date.
 */
package com.meldetor.classbuzz.view.share

import android.app.Activity
import android.content.Intent
import android.content.res.Resources

import androidx.core.content.FileProvider

import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.postcreator.PostFile
import com.meldetor.classbuzz.storage.PostMediaType
import com.meldetor.classbuzz.utils.TimeHelper

object SharePostHelper {

    const val SHARE_ACTIVITY_REQUEST_CODE = 10
    private const val SHARE_GIF_TYPE = "image/gif"
    private const val SHARE_IMAGE_TYPE = "image/jpeg"
    private const val SHARE_VIDEO_TYPE = "video/*"

    fun share(activity: Activity, postFile: PostFile) {
        // The authority must match a FileProvider declared for this app, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(activity, "com.meldetor.classbuzz", postFile.file)

        val type = when (postFile.mediaType) {
            is PostMediaType.Image -> SHARE_IMAGE_TYPE
            is PostMediaType.Video -> SHARE_VIDEO_TYPE
            is PostMediaType.GIF -> SHARE_GIF_TYPE
        }

        val share = Intent().also {
            it.action = Intent.ACTION_SEND
            it.putExtra(Intent.EXTRA_STREAM, uri)
            it.type = type
            // Let the receiving app read the shared file:
            it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // The chooser's outcome returns to the activity's onActivityResult under
        // SHARE_ACTIVITY_REQUEST_CODE.
        activity.startActivityForResult(Intent.createChooser(share, activity.resources.getText(R.string.share_share_via)),
            SHARE_ACTIVITY_REQUEST_CODE)
    }

    fun getPostShareInfo(resources: Resources, lastShareTime: Long?, lastUpdateTime: Long): String {
        // A null or zero lastShareTime falls back to the creation-date text built from
        // lastUpdateTime. For example, lastShareTime 0 shows the update date, while 1000 shows the
        // share date.
        return if (lastShareTime != null && lastShareTime > 0) {
            resources.getString(R.string.post_history_share_date, TimeHelper.millisecondsToDate(lastShareTime))
        } else {
            resources.getString(R.string.post_history_create_date, TimeHelper.millisecondsToDate(lastUpdateTime))
        }
    }
}
