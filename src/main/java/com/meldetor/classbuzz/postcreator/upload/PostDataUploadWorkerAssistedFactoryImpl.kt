package com.meldetor.classbuzz.postcreator.upload

/** Written from its callers (AppComponent's upload worker slot): the [PostAssetsUploader.PostAssetsUploaderFactory] over [PostAssetsUploader_Factory]. */
internal class PostDataUploadWorkerAssistedFactoryImpl(
    private val delegateFactory: PostAssetsUploader_Factory
) : PostAssetsUploader.PostAssetsUploaderFactory {
    override fun invoke(parameters: PostDataUploadWorker.Parameters, runAttemptCount: Int): PostAssetsUploader =
        delegateFactory.get(parameters, runAttemptCount)
}
