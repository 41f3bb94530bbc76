/*
 * Bundles the storage repository, both preference stores, the post storage manager and the network
 * scheduler, so PostHistoryItemSaver reaches them through one object.
 */
package app.auth

import com.meldetor.classbuzz.preferences.PostHistoryPreferences
import com.meldetor.classbuzz.preferences.UserPreferences
import app.post.PostStorageManager
import app.storage2.StorageRepository
import io.reactivex.Scheduler

class PostHistoryDependencies(
    val firebaseStorageManager: StorageRepository,
    val postHistoryPreferences: PostHistoryPreferences,
    val postStorageManager: PostStorageManager,
    val userPreferences: UserPreferences,
    val networkScheduler: Scheduler
)
