package com.meldetor.classbuzz.postcreator.upload

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.builder.ui.InitialTrim
import app.worker.WorkerParameterStorage
import com.meldetor.classbuzz.api.model.UserPostDetails
import com.meldetor.classbuzz.storage.PostMediaType
import postupload.work.PostAssetsCleaner

/**
 * Written from its callers (PostDataUploadScheduler, PostDataUploadWorkerFactory, PostAssetsUploader and its pipeline):
 * uploads the assets of a created post with the [Parameters] the scheduler stored in a json file.
 */
class PostDataUploadWorker internal constructor(
    context: Context,
    params: WorkerParameters,
    private val storage: WorkerParameterStorage,
    private val workerCleaner: PostAssetsCleaner,
    private val uploaderFactory: PostAssetsUploader.PostAssetsUploaderFactory
) : Worker(context, params) {

    override fun doWork(): Result {
        val parameters = inputData.getString(PARAMETERS_PATH_KEY)?.let(storage::readFromJsonFile)
            ?: return Result.failure()
        val uploader = uploaderFactory(parameters, runAttemptCount)
        return try {
            uploader().blockingGet()
        } catch (e: Exception) {
            uploader.toWorkResult()
        }
    }

    /** What the worker uploads: the post, its owner and the assets' keys. */
    data class Parameters(
        val postId: String,
        val backgroundData: BackgroundData?,
        val finalPostUri: String,
        val userId: String,
        val mediaType: PostMediaType,
        val thumbnailAssetUUID: String,
        val finalPostAssetUUID: String,
        val userPostDetails: UserPostDetails
    ) {
        /** The post's background: its remote file id, the local file to upload or the url it already has. */
        data class BackgroundData(
            val remoteFileId: String,
            val localUri: String?,
            val remoteUrl: String?,
            val videoTrimData: InitialTrim?
        )
    }

    companion object {
        const val PARAMETERS_PATH_KEY = "com.meldetor.cb.PostDataUploadWorker.ParametersPath"
    }
}
