/*
 * Background WorkManager job that deletes the classbuzz-videos folder under the app's internal
 * files directory, along with everything inside it.
 */
package com.meldetor.classbuzz.videodownload

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import app.view.logException

import java.io.File

class ClearOldDownloadsWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    private val appContext: Context = context

    override fun doWork(): Result {
        return try {
            val oldDownloadsFolder = File(appContext.filesDir, VIDEO_FOLDER)
            // A missing folder counts as success. The Boolean from deleteRecursively is ignored,
            // so a partial delete still returns success; only a thrown exception is logged and
            // returned as failure.
            if (oldDownloadsFolder.exists()) {
                oldDownloadsFolder.deleteRecursively()
            }
            Result.success()
        } catch (e: Exception) {
            logException(TAG, "Can't clear old downloads dir", e)
            Result.failure()
        }
    }

    companion object {
        const val TAG = "ClearOldDownloadsWorker"
        const val VIDEO_FOLDER = "classbuzz-videos"
    }
}
