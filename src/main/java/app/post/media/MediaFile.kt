/*
 * Marks media backed by a single URL, with optional metadata naming the remote URL or local file
 * id it came from.
 */
package app.post.media

sealed interface MediaFile {

    val url: String

    val originalFileMetadata: FileMetadata?

    data class FileMetadata(val remoteUrl: String?, val localFileId: String?) {
        override fun toString(): String {
            return "OriginalFileMetadata(remoteUrl=$remoteUrl, localFileId=$localFileId)"
        }
    }
}
