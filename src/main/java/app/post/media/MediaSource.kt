package app.post.media

import app.builder.ui.InitialTrim
import com.meldetor.classbuzz.api.model.MediaOrigin

/**
 * Source of metadata related to original media file.
 */
interface MediaSource {
    /**
     * Only origin is required; localFileId and trimData may be null.
     */
    data class OriginalFileMetadata(
        val origin: MediaOrigin,
        val localFileId: String?,
        val trimData: InitialTrim?
    )

    val originalFileMetadata: OriginalFileMetadata
}
