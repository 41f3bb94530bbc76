/*
 * Runs as a background WorkManager job: it reads a media URI string from its input data and passes
 * the parsed Uri to the injected CydaTecManager for deletion.
 */
package com.meldetor.classbuzz.storage.cydatec

import android.content.Context
import android.net.Uri

import androidx.work.Worker
import androidx.work.WorkerParameters

import cydatec.CydaTecManager

class RemoveTempCydaTecWorker(
    context: Context,
    params: WorkerParameters,
    private val cydaTecManager: CydaTecManager
) : Worker(context, params) {

    override fun doWork(): Result {
        return try {
            // Any exception thrown while parsing or deleting is caught below and returned as
            // failure rather than propagated.
            val uri = Uri.parse(inputData.getString(MEDIA_URI_KEY))
            cydaTecManager.delete(uri);
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }

    companion object {
        /**
         * Input-data key under which the enqueuer must put the URI string.
         */
        const val MEDIA_URI_KEY = "com.meldetor.cb.MediaUri"
    }
}
