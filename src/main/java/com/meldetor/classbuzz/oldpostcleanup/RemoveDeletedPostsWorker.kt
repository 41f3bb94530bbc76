package com.meldetor.classbuzz.oldpostcleanup

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.posts.cleanup.DeletedPostCleaner

/**
 * Written from its callers (app.posts.cleanup.RemoveDeletedPostsWorkerFactory, AppComponent's worker map): deletes the
 * post files that are no longer in the post history.
 */
class RemoveDeletedPostsWorker(
    context: Context,
    params: WorkerParameters,
    private val deletedPostCleaner: DeletedPostCleaner
) : Worker(context, params) {

    override fun doWork(): Result {
        return try {
            deletedPostCleaner.deleteUnlistedPosts()
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
