/*
 * Sets a retriever's data source with the header-map overload for URLs starting with "http" (which
 * also covers "https") and with the plain overload for anything else.
 */
package com.meldetor.classbuzz.glide

import android.media.MediaMetadataRetriever

fun MediaMetadataRetriever.setRemoteOrLocalDataSource(url: String?) {
    if (url != null && url.startsWith("http")) {
        setDataSource(url, emptyMap())
    } else {
        setDataSource(url)
    }
}
