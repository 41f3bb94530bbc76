/*
 * A Factory that holds only three providers and builds a new PostDataUploadWorkerFactory from
 * their current values on each get.
 */
package com.meldetor.classbuzz.postcreator.upload

import app.worker.WorkerParameterStorage
import dagger.internal.Factory
import javax.inject.Provider
import postupload.work.PostAssetsCleaner
import workers.ChildWorkerFactory

/** Written from its callers (AppComponent's worker map): provides the [PostDataUploadWorkerFactory]. */
class PostDataUploadChildWorkerFactory internal constructor(
    private val postAssetsUploaderFactoryProvider: Provider<out PostAssetsUploader.PostAssetsUploaderFactory>,
    private val workerParameterStorageProvider: Provider<WorkerParameterStorage>,
    private val postAssetsCleanerProvider: Provider<PostAssetsCleaner>
) : Factory<ChildWorkerFactory> {
    /**
     * The values are passed positionally in the order PostDataUploadWorkerFactory's constructor
     * expects: uploader factory, parameter storage, then cleaner.
     */
    override fun get(): ChildWorkerFactory = PostDataUploadWorkerFactory(
        postAssetsUploaderFactoryProvider.get(),
        workerParameterStorageProvider.get(),
        postAssetsCleanerProvider.get()
    )
}
