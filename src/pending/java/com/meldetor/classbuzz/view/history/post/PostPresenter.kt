/*
 * Drives the screen for one post file at filePath. The PostFile is built once and shared. Each
 * share click, after noFastClicksPlease, takes its latest value, passes a new PostHistoryItem with
 * fresh timestamps and the current user id to preferences, and emits the file. deletePost feeds a
 * processor whose mapped stream removes the entry from history.
 */
package com.meldetor.classbuzz.view.history.post

import com.meldetor.classbuzz.api.model.PostHistoryItem
import com.meldetor.classbuzz.dagger.UiScheduler
import com.meldetor.classbuzz.extensions.rx.noFastClicksPlease
import com.meldetor.classbuzz.extensions.rx.takeLatestFrom
import com.meldetor.classbuzz.postcreator.PostFile
import com.meldetor.classbuzz.preferences.PostHistoryPreferences
import com.meldetor.classbuzz.preferences.UserPreferences
import com.meldetor.classbuzz.storage.PostMediaType
import com.meldetor.classbuzz.storage.PostStorageManager
import com.meldetor.classbuzz.utils.MediaStoreManager

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.processors.PublishProcessor

import java.io.File

import javax.inject.Inject

class PostPresenter @Inject constructor(
        private val filePath: String,
        private val preferences: PostHistoryPreferences,
        private val userPreferences: UserPreferences,
        private val mediaStoreManager: MediaStoreManager,
        @UiScheduler uiScheduler: Scheduler,
        shareClick: Observable<Unit>
) {
    fun deletePost() = deletePost.onNext(Unit)

    private val deletePost = PublishProcessor.create<Unit>()

    /**
     * replay(1).refCount() lets subscribers that overlap in time, such as openShare through
     * takeLatestFrom, share one PostFile instead of each rebuilding it.
     */
    val postFileFlowable: Flowable<PostFile> = Flowable.fromCallable { PostFile(File(filePath), PostStorageManager.getMediaType(filePath)) }
            .replay(1)
            .refCount()

    private fun updatePostInHistory(postFile: PostFile): PostFile {
        // Only videos get a duration from the media store; every other media type is stored with
        // 0.
        val durationMs = when (postFile.mediaType) {
            is PostMediaType.Video -> mediaStoreManager.getVideoDuration(postFile.file.absolutePath)
            else -> 0L
        }
        preferences.updatePostInHistory(PostHistoryItem(
                path = postFile.file.absolutePath,
                durationMs = durationMs,
                lastUpdate = System.currentTimeMillis(),
                lastShare = System.currentTimeMillis(),
                userId = userPreferences.userId
        ))
        return postFile
    }

    val openShare: Flowable<PostFile> = shareClick.toFlowable(BackpressureStrategy.LATEST)
            .noFastClicksPlease(uiScheduler)
            .takeLatestFrom(postFileFlowable)
            .map(this::updatePostInHistory)

    /**
     * Deletion runs inside map, so a deletePost call made while postWasDeleted has no subscriber
     * is dropped by the PublishProcessor and deletes nothing.
     */
    val postWasDeleted: Flowable<Unit> = deletePost.map {
        preferences.deletePost(filePath)
    }
}
