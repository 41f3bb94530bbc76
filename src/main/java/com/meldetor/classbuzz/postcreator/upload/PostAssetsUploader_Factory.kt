/*
 * Builds a PostAssetsUploader in two steps. The eight dependencies arrive as Providers when the
 * factory is constructed, and the per-run values arrive only when get is called. As a result, one
 * factory can serve every worker run, and no dependency is resolved until an uploader is actually
 * built. PostDataUploadWorkerAssistedFactoryImpl forwards its invoke calls here.
 */
package com.meldetor.classbuzz.postcreator.upload

import app.auth.UserDao
import app.auth.UserPostManager
import app.image2.LoaderContext
import app.storage2.StorageRepository
import com.meldetor.classbuzz.preferences.PostAssetsPreferences
import io.reactivex.Scheduler
import javax.inject.Provider
import postupload.work.PostAssetsCleaner
import postupload.work.VideoTrimmer

/**
 * Written from its callers (AppComponent's upload worker slot, where it is named PostDataUploadWorkerFactory; its 8
 * providers are PostAssetsUploader's injected arguments): builds a [PostAssetsUploader] for a worker's parameters and
 * run attempt.
 */
class PostAssetsUploader_Factory(
    private val userDaoProvider: Provider<UserDao>,
    private val storageRepositoryProvider: Provider<StorageRepository>,
    private val userPostManagerProvider: Provider<UserPostManager>,
    private val networkSchedulerProvider: Provider<Scheduler>,
    private val postAssetsPreferencesProvider: Provider<PostAssetsPreferences>,
    private val loaderContextProvider: Provider<LoaderContext>,
    private val videoTrimmerProvider: Provider<VideoTrimmer>,
    private val postAssetsCleanerProvider: Provider<PostAssetsCleaner>
) {
    /**
     * Each call asks every provider again. Arguments are positional: the parameters and attempt
     * count come first, then the dependencies, in the order of PostAssetsUploader's constructor,
     * which this list must keep following.
     */
    internal fun get(parameters: PostDataUploadWorker.Parameters, runAttemptCount: Int): PostAssetsUploader =
        PostAssetsUploader(
            parameters,
            runAttemptCount,
            userDaoProvider.get(),
            storageRepositoryProvider.get(),
            userPostManagerProvider.get(),
            networkSchedulerProvider.get(),
            postAssetsPreferencesProvider.get(),
            loaderContextProvider.get(),
            videoTrimmerProvider.get(),
            postAssetsCleanerProvider.get()
        )
}
