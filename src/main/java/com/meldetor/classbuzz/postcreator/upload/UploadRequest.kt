package com.meldetor.classbuzz.postcreator.upload

import app.post.media.PostFile
import app.post.media.PostRatio
import app.post.render.PostData
import arrow.core.Option

/**
 * Written from its caller (app.builder.background.EditorViewModel): a made post to upload, with the id of the user post
 * it replaces ([existingPostId], None for a new post), the data it was made of and the ratios of its template.
 */
data class UploadRequest(
    val postFile: PostFile,
    val existingPostId: Option<String>,
    val postData: PostData,
    val ratios: List<PostRatio>,
)
