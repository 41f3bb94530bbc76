/*
 * Exposes reactive streams for a share screen built around one injected post file. Saved dates
 * come from the stored post history. Each share click that passes noFastClicksPlease writes a
 * fresh history entry and then emits the file. A one-time flag check decides whether to show a
 * history message. Preference and media work runs on the network scheduler, and the results are
 * delivered on the UI scheduler.
 */
package com.meldetor.classbuzz.view.share

import com.meldetor.classbuzz.api.model.PostHistoryItem
import com.meldetor.classbuzz.dagger.NetworkScheduler
import com.meldetor.classbuzz.dagger.UiScheduler
import com.meldetor.classbuzz.extensions.rx.noFastClicksPlease
import com.meldetor.classbuzz.extensions.rx.onlyDefined
import com.meldetor.classbuzz.extensions.rx.toUnit
import com.meldetor.classbuzz.postcreator.PostFile
import com.meldetor.classbuzz.preferences.PostHistoryPreferences
import com.meldetor.classbuzz.preferences.UserPreferences
import com.meldetor.classbuzz.utils.MediaStoreManager

import io.reactivex.Flowable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

class SharePostPresenter @Inject constructor(
    @Named("postFileInActivity") postFile: PostFile,
    preferences: PostHistoryPreferences,
    userPreferences: UserPreferences,
    mediaStoreManager: MediaStoreManager,
    shareClick: Flowable<Unit>,
    @NetworkScheduler networkScheduler: Scheduler,
    @UiScheduler uiScheduler: Scheduler
) {
    /**
     * Matches this post's entry by absolute path in each history emission; first throws
     * NoSuchElementException when nothing matches, ending the stream with an error.
     */
    val savedPostDates: Flowable<SavedPostDates> = preferences.postHistory
        .onlyDefined()
        .map { it.first { it.path == postFile.file.absolutePath }.let { SavedPostDates(it.lastShare, it.lastUpdate) } }
        .subscribeOn(networkScheduler)
        .observeOn(uiScheduler)

    val sharePost: Flowable<PostFile> = shareClick
        .noFastClicksPlease(uiScheduler)
        .observeOn(networkScheduler)
        .map {
            // The duration lookup and preference write happen here on the network scheduler; both
            // timestamps come from separate clock reads.
            preferences.updatePostInHistory(
                PostHistoryItem(
                    path = postFile.file.absolutePath,
                    lastShare = System.currentTimeMillis(),
                    lastUpdate = System.currentTimeMillis(),
                    duration = postFile.getDuration(mediaStoreManager),
                    userId = userPreferences.userId
                )
            )
            postFile
        }
        .observeOn(uiScheduler)

    /**
     * Reads the flag once and emits a single Unit only when it is false; otherwise completes
     * empty.
     */
    val showPostHistoryMessage: Flowable<Unit> = Flowable.fromCallable { userPreferences.postHistoryMessageBeenSeen }
        .subscribeOn(networkScheduler)
        .filter { !it }
        .observeOn(uiScheduler)
        .toUnit()

    val showPostPreview: Flowable<PostFile> = Flowable.just(postFile)

    data class SavedPostDates(val lastShareTime: Long?, val lastUpdateTime: Long)
}
