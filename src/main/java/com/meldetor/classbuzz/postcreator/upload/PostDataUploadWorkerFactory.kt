/*
 * Connects PostDataUploadWorker to the app's worker factory setup, giving every worker it creates
 * the shared parameter storage, asset cleaner and uploader factory passed to its constructor.
 */
package com.meldetor.classbuzz.postcreator.upload

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import workers.ChildWorkerFactory as WorkerFactory
import app.worker.WorkerParameterStorage
import postupload.work.PostAssetsCleaner

class PostDataUploadWorkerFactory internal constructor(
    private val postAssetsUploaderFactory: PostAssetsUploader.PostAssetsUploaderFactory,
    private val workerParameterStorage: WorkerParameterStorage,
    private val postDataUploadWorkerCleaner: PostAssetsCleaner
) : WorkerFactory {
    /**
     * Returns a new worker on each call, with the context and params from WorkManager passed
     * through as is.
     */
    override fun createWorker(context: Context, params: WorkerParameters): ListenableWorker {
        return PostDataUploadWorker(
            context = context,
            params = params,
            storage = workerParameterStorage,
            workerCleaner = postDataUploadWorkerCleaner,
            uploaderFactory = postAssetsUploaderFactory
        )
    }
}
