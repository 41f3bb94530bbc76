/*
 * Builds Rx streams for a share screen. Clicks become the post file, passed through
 * debounceDefault. A date label comes from the stored history entry for that file. A one-shot
 * signal fires when the history message is still unseen. There is also an initial preview state.
 * Preference reads subscribe on the network scheduler and deliver on the UI scheduler.
 */
package app.posthistory

import app.history.DisplayDate
import app.image.DateFormats
import app.post.media.PostFile
import app.preview.PostPreviewData
import app.rx2.debounceDefault
import app.rx2.toUnitObservable as toUnit
import app.rx2.unwrapResults
import com.meldetor.classbuzz.preferences.PostHistoryPreferences
import com.meldetor.classbuzz.preferences.UserPreferences
import io.reactivex.Observable
import io.reactivex.Scheduler

class SharePostPresenter(
    postFile: PostFile,
    preferences: PostHistoryPreferences,
    userPreferences: UserPreferences,
    shareClick: Observable<Unit>,
    networkScheduler: Scheduler,
    uiScheduler: Scheduler
) {

    val shareResult: Observable<PostFile> = shareClick
        .map { postFile }
        .debounceDefault(uiScheduler)

    val updatedLabel = preferences.historyFlow.unwrapResults()
        .map { items ->
            val item = items.first { it.path == postFile.absolutePath }
            // An update time wins over the creation time. For example, an entry with lastUpdate
            // set shows Updated with that date, and an entry without it shows Created.
            item.lastUpdate?.let { DisplayDate.Updated(DateFormats.formatDate(it)) }
                ?: DisplayDate.Created(DateFormats.formatDate(item.created))
        }.subscribeOn(networkScheduler).observeOn(uiScheduler)

    // Emits once when the post history message has not been seen yet.
    val shareClicks = Observable
        .fromCallable(ShareFlagCallable(userPreferences))
        .subscribeOn(networkScheduler)
        .filter { !it }
        .observeOn(uiScheduler)
        .toUnit()


    val initialState: Observable<PostPreviewData> =
        Observable.just(PostPreviewData(postFile, null))

}
