/*
 * Builds the history list's adapter items from stored post history. Each emission keeps only
 * entries whose file still exists and whose user id matches the current user, sorts them by
 * lastUpdate, highest first, and maps them to items that share the postClick processor. An empty
 * result becomes a single empty-state item.
 */
package com.meldetor.classbuzz.view.history

import com.lorroria.universaladapter.BaseAdapterItem
import com.meldetor.classbuzz.api.model.PostHistoryItem
import com.meldetor.classbuzz.extensions.rx.onlyDefined
import com.meldetor.classbuzz.preferences.PostHistoryPreferences
import com.meldetor.classbuzz.preferences.UserPreferences

import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor

import java.io.File

import javax.inject.Inject

fun PostHistoryItem.isFileExist() = File(path).exists()

private fun PostHistoryItem.intoAdapterItem(postClick: PublishProcessor<OpenPostDate>): BaseAdapterItem {
    return HistoryPostAdapterItem(durationMs, path, lastUpdate, lastShare, postClick)
}

class PostHistoryPresenter @Inject constructor(
        preferences: PostHistoryPreferences,
        userPreferences: UserPreferences
) {

    val postClick: PublishProcessor<OpenPostDate> = PublishProcessor.create()

    val items: Flowable<List<BaseAdapterItem>> = preferences.postHistory.onlyDefined()
            .map {
                // Read on every emission, so each history update is filtered against the user id
                // current at that moment.
                val userId = userPreferences.userId
                it
                        .filter { it.isFileExist() && it.userId == userId }
                        .sortedByDescending { it.lastUpdate }
                        .map { it.intoAdapterItem(postClick) }
            }.map(EmptyListFallback)
}
