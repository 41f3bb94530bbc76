/*
 * Turns a rendered post's background and details into upload parameters and queues a WorkManager
 * job that runs PostDataUploadWorker. Callers first call createUploadParameters, which may return
 * null when no background needs uploading, and then pass that result to scheduleUpload. The full
 * parameters are saved through WorkerParameterStorage as a JSON file keyed by post id, and only
 * that file's path goes into the work input data. Jobs are named by post id, so a post with an id
 * has at most one pending upload job.
 */
package com.meldetor.classbuzz.postcreator.upload

import androidx.core.net.toUri
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.auth.UserPostManager
import app.background.Background2.VideoBackground
import app.builder.ui.InitialTrim
import app.history.UserPostPager
import app.image.EmptyHolder
import app.image.MediaStoreManager
import app.post.mapping.LicensedMediaContext
import app.post.media.MediaFile
import app.post.media.MediaSource
import app.post.media.PostFile
import app.post.render.PostData
import app.worker.WorkerParameterStorage
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.meldetor.classbuzz.api.model.MediaOrigin
import com.meldetor.classbuzz.api.model.UserPostDetails
import com.meldetor.classbuzz.api.model.userpost.UserPostId
import com.meldetor.classbuzz.postcreator.upload.PostDataUploadWorker.Parameters
import com.meldetor.classbuzz.preferences.UserPreferences
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import postupload.work.PostAssetsCleaner

/**
 * Helper class for scheduling the PostData upload worker
 */
internal class PostDataUploadScheduler(
    internal val workManager: WorkManager,
    internal val userPostsDao: UserPostManager,
    internal val userPostDetailsMapper: LicensedMediaContext,
    internal val userPreferences: UserPreferences,
    internal val mediaStoreManager: MediaStoreManager,
    private val workerParameterStorage: WorkerParameterStorage,
    internal val uuidSource: EmptyHolder,
    internal val workerCleaner: PostAssetsCleaner,
    internal val paginatedPostHistoryUseCase: UserPostPager
) {

    /**
     * Returns null when the background has no media, when the media came from the backend, or when
     * neither a remote URL nor a background id for the post's ratio can be found.
     */
    internal fun createUploadParameters(
        data: PostData,
        userPostDetails: UserPostDetails
    ): Parameters.BackgroundData? {
        val media = data.background.getMedia() ?: return null
        if (media is MediaSource && media.originalFileMetadata?.origin == MediaOrigin.BACKEND) {
            // don't need to upload if from backend
            return null
        }
        // Only a MediaFile carries a local uri; for any other media this is null.
        val originalUri = (media as? MediaFile)?.url
        // A MediaFile uses its stored remote URL, which may be null; any other media gives the URL
        // for the post's ratio.
        val remoteUrl = when (media) {
            is MediaFile -> media.originalFileMetadata?.remoteUrl
            else -> media.urlFor(data.postRatio)
        }
        // Trim bounds are passed only for a video background whose trim is enabled; otherwise the
        // worker gets null.
        val videoTrimData =
            ((data.background as? VideoBackground)?.videoConfig)?.let { config ->
                InitialTrim(config.trimStart, config.trimEnd).takeIf { config.isTrimEnabled() }
            }
        return if (remoteUrl != null) {
            Parameters.BackgroundData(
                remoteFileId = media.id,
                localUri = originalUri,
                remoteUrl = remoteUrl,
                videoTrimData = videoTrimData
            )
        } else {
            // With no remote URL, the id comes from the post details: first the image background
            // for the post ratio, then the video background; if both are missing, no background
            // parameters are made.
            val backgroundId = userPostDetails.imageBackground?.get(userPostDetails.postRatio)?.id
                ?: userPostDetails.videoBackground?.get(userPostDetails.postRatio)?.id
                ?: return null

            Parameters.BackgroundData(
                remoteFileId = backgroundId,
                localUri = originalUri,
                remoteUrl = null,
                videoTrimData = videoTrimData
            )
        }
    }

    /**
     * Builds the worker parameters, stores them and enqueues an upload that needs a network
     * connection; userPreferences.userId must already be set, because it is force-unwrapped.
     */
    internal fun scheduleUpload(
        backgroundData: Parameters.BackgroundData?,
        userPostId: UserPostId,
        postFile: PostFile,
        userPostDetails: UserPostDetails
    ) {
        FirebaseCrashlytics.getInstance().log("Scheduling upload for post with id: ${userPostId.id}")
        // Each call creates new UUIDs for the thumbnail and final post assets, so rescheduling the
        // same post gives new asset ids.
        val parameters = Parameters(
            postId = userPostId.id,
            backgroundData = backgroundData,
            finalPostUri = postFile.file.toUri().toString(),
            userId = userPreferences.userId!!,
            mediaType = postFile.mediaType,
            thumbnailAssetUUID = UUID.randomUUID().toString(),
            finalPostAssetUUID = UUID.randomUUID().toString(),
            userPostDetails = userPostDetails
        )
        // WorkManager limits the size of input data, so only this file path is passed, and the
        // worker has to read the parameters back from the file. If the path is null, nothing is
        // enqueued.
        val jsonFilePath = workerParameterStorage.writeToJsonFile(parameters, userPostId.id)
        val data = jsonFilePath?.let {
            workDataOf("com.meldetor.cb.PostDataUploadWorker.ParametersPath" to jsonFilePath)
        }
        data?.let {
            // Runs as soon as a connection is available; retries wait 10 seconds and then double
            // each time, for example 10 s, 20 s, 40 s.
            val uploadRequest = OneTimeWorkRequestBuilder<PostDataUploadWorker>().setConstraints(
                Constraints(
                    requiredNetworkType = NetworkType.CONNECTED,
                    requiresCharging = false
                )
            )
                .setInitialDelay(Duration.ZERO.inWholeMilliseconds, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10.seconds.inWholeMilliseconds, TimeUnit.MILLISECONDS)
                .setInputData(data)
                .build()

            val userPostIdString = userPostId.id
            // With an id, REPLACE cancels any job still pending or running under that name and
            // enqueues this one. Without an id, the job has no name and cannot be replaced or
            // cancelled by post id.
            if (userPostIdString != null) {
                workManager.enqueueUniqueWork(
                    userPostIdString,
                    ExistingWorkPolicy.REPLACE,
                    uploadRequest
                )
            } else {
                workManager.enqueue(uploadRequest)
            }
        }
    }
}
