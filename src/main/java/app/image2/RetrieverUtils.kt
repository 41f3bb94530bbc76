/*
 * Points a retriever at a source. Strings starting with "http" are opened as URLs with no headers,
 * and others are parsed as a Uri.
 */
package app.image2

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri

fun MediaMetadataRetriever.setDataSourceFrom(context: Context, source: String?) {
    if (source?.startsWith("http") == true) {
        setDataSource(source, emptyMap())
    } else if (source != null) {
        setDataSource(context, Uri.parse(source))
    }
}
