/*
 * Converts a stored post history item into a history list adapter item, wrapping its path in a
 * PostFile whose media type is resolved from that same path.
 */
package app.feed

import io.reactivex.subjects.PublishSubject
import app.history.DisplayDate
import app.history.HistoryPostAdapterItem as HistoryPostItem
import app.history.PostSummary
import app.post.PostStorageManager
import app.post.media.License
import app.post.media.PostFile
import com.meldetor.classbuzz.api.model.PostHistoryItem
import java.io.File

/**
 * The path must resolve to a media type, because a null result from the resolver throws here.
 */
fun PostHistoryItem.toDisplayItem(sourceCreated: Boolean, sourceLicense: License?, displayDate: DisplayDate, postClick: PublishSubject<PostSummary>) =
    HistoryPostItem(apiPostId, durationMs, path, PostFile(File(path), PostStorageManager.MediaTypeResolver.resolveMediaType(path)!!), created, lastUpdate, sourceCreated, sourceLicense,
        displayDate, postClick)
