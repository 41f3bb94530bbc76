/*
 * Assembles the asset upload for one post as three Singles: the optional background URL, the
 * optional thumbnail URL and the final post URL. It zips them into a Triple, which
 * UploadCompletionMapper turns into a work result. Before uploading, each branch reads
 * postAssetsPreferences under the post id and that asset's key, so a retried run reuses URLs saved
 * by an earlier attempt. Each successful upload saves its URL back under the same key. Failures
 * travel as Either left values, and background and final post errors are also logged.
 */
package com.meldetor.classbuzz.postcreator.upload

import android.net.Uri
import androidx.core.net.toUri
import androidx.work.ListenableWorker
import com.bumptech.glide.Glide
import either.Either
import errors.AppError
import app.image.ImageCompressor
import app.image2.DefaultThumbnailOptionsProvider
import app.image2.OptionsRequestListener
import app.image2.ThumbnailFileWriter
import app.image2.VideoFrame as VideoFrameKey
import io.reactivex.Single
import io.reactivex.functions.Function3
import java.io.File
import com.meldetor.classbuzz.storage.PostMediaType as MediaType
import postupload.work.UploadCompletionMapper
import app.ixradex.doOnSuccessRight
import app.ixradex.flatMapRight as flatMapEither
import app.ixradex.mapRight
import app.ixradex.doOnEach

/**
 * Callable as a plain function, so UserMatchCheck can run it only after the user check passes;
 * every member it reads comes from the receiving uploader.
 */
internal class BuildUploadPipeline(
    private val uploader: PostAssetsUploader
) : () -> Single<ListenableWorker.Result> {

    override operator fun invoke(): Single<ListenableWorker.Result> = with(uploader) {
        val backgroundData = parameters.backgroundData
        // Resolves to a success holding null when there is no background data or no local file.
        // Otherwise it gives the known remote URL, or a URL saved by an earlier attempt, or it
        // uploads the local file.
        val backgroundUriStringSingle: Single<Either<AppError, String?>> =
            if (backgroundData == null) {
                // No background data
                Single.just(Either.TemplateResultSuccess(null))
            } else {
                val remoteUrl = backgroundData.remoteUrl
                if (remoteUrl != null) {
                    // No need to upload
                    Single.just(Either.TemplateResultSuccess(remoteUrl))
                } else {
                    // Keyed by post id and remoteFileId, the same key SaveBackgroundUrl writes
                    // after a successful upload.
                    val savedBackgroundUrl = postAssetsPreferences.getAssetUrl(
                        parameters.postId,
                        backgroundData.remoteFileId
                    )
                    if (savedBackgroundUrl != null) {
                        // Asset was already uploaded, use existing url
                        Single.just(Either.TemplateResultSuccess(savedBackgroundUrl))
                    } else {
                        // Upload to storage
                        val streamSingle: Single<Either<AppError, PostAssetsUploader.DeletableUri>>? =
                            backgroundData.localUri?.toUri()?.let { uri ->
                                if (parameters.mediaType == MediaType.Image) {
                                    // Images are uploaded straight from their own uri, and
                                    // NoOpAction leaves that file in place after the upload.
                                    Single.fromCallable<Either<AppError, PostAssetsUploader.DeletableUri>> {
                                        Either.TemplateResultSuccess(PostAssetsUploader.DeletableUri(uri, NoOpAction))
                                    }.subscribeOn(networkScheduler)
                                } else {
                                    val trimData = backgroundData.videoTrimData
                                    if (trimData != null) {
                                        // Trimming produces a separate file, so DeletableUriMapper
                                        // attaches DeleteFileAction to remove it once its upload
                                        // ends or is disposed.
                                        videoTrimmer(
                                            trimData.start,
                                            trimData.end,
                                            uri
                                        ).mapRight(DeletableUriMapper(this))
                                    } else {
                                        // Without trim data the original file is uploaded as is
                                        Single.just(
                                            Either.TemplateResultSuccess(
                                                PostAssetsUploader.DeletableUri(
                                                    uri,
                                                    NoOpAction
                                                )
                                            )
                                        )
                                    }
                                }
                            }

                        if (streamSingle == null) {
                            // No local file to upload
                            Single.just(Either.TemplateResultSuccess(null))
                        } else {
                            // The order matters. The upload and its cleanup run first, the URL is
                            // saved while it is still a Uri, then it becomes a String, and
                            // AppError results are handed to LogBackgroundError.
                            streamSingle.flatMapEither(
                                DeleteUriAfterUpload(this, backgroundData.remoteFileId)
                            ).doOnSuccessRight(
                                SaveBackgroundUrl(this, backgroundData.remoteFileId)
                            ).mapRight<AppError, Uri, String?>(
                                UriToString
                            ).doOnEach(
                                LogBackgroundError(this)
                            )
                        }
                    }
                }
            }

        val audioUrl = parameters.finalPostUri.toUri()
        val savedFinalPostUrl = postAssetsPreferences.getAssetUrl(
            parameters.postId,
            parameters.finalPostAssetUUID
        )
        // Unlike the other two branches this one is never null: without a saved URL, the file at
        // finalPostUri is always uploaded under finalPostAssetUUID.
        val finalPostUploadSingle: Single<Either<AppError, String>> =
            if (savedFinalPostUrl != null) {
                // Asset was already uploaded, use existing url
                Single.just(Either.TemplateResultSuccess(savedFinalPostUrl))
            } else {
                uploadToStorage(
                    audioUrl,
                    parameters.finalPostAssetUUID
                ).mapRight {
                    it.toString()
                }.doOnSuccessRight(
                    SaveFinalPostUrl(this)
                ).doOnEach(
                    LogPostError(this)
                )
            }

        val savedThumbnailUrl = postAssetsPreferences.getAssetUrl(
            parameters.postId,
            parameters.thumbnailAssetUUID
        )
        val thumbnailUrlSingle: Single<Either<AppError, String?>> =
            if (savedThumbnailUrl != null) {
                // Thumbnail was already uploaded, use existing url
                Single.just(Either.TemplateResultSuccess(savedThumbnailUrl))
            } else {
                // Each media type yields a Single of a local thumbnail file, or null when the
                // image could not be compressed.
                val thumbnailFileSingle: Single<File>? = when (parameters.mediaType) {
                    MediaType.Image -> {
                        // compressImage runs right here while the pipeline is being assembled, not
                        // when the Single is subscribed; its result is only wrapped.
                        ImageCompressor.compressImage(
                            context = postImageAssetsCreator.context,
                            imageUri = parameters.finalPostUri.toUri(),
                            outputDir = "thumbnails",
                            filePrefix = "im_thumb",
                            sqMaxImageSpace = 640,
                            sqMinImageSpaceToDecompress = 320
                        )?.let { file -> Single.fromCallable { file } }
                    }

                    MediaType.Video -> {
                        val options = DefaultThumbnailOptionsProvider()
                        // The Glide request for the frame at position 0 starts on submit, during
                        // assembly, and returns a future for the bitmap.
                        val thumbnailFuture = Glide.with(
                            postImageAssetsCreator.context
                        ).asBitmap().load(
                            VideoFrameKey(
                                parameters.finalPostUri,
                                0L,
                                null
                            )
                        ).apply(
                            postImageAssetsCreator.imageLoader.createRequestOptions(options)
                        ).listener(
                            OptionsRequestListener(options = options)
                        ).submit()
                        // fromFuture blocks the subscribing thread until Glide delivers the
                        // bitmap, which ThumbnailFileWriter then writes to a file.
                        Single.fromFuture(thumbnailFuture).map(
                            ThumbnailFileWriter(loaderContext = postImageAssetsCreator)
                        )
                    }

                    // Thrown during assembly, so for GIF posts the zip below is never reached.
                    MediaType.GIF -> throw IllegalArgumentException("GIFs are not created locally")
                }

                // Without a compressed image there is no thumbnail to upload
                thumbnailFileSingle?.flatMap { file ->
                    uploadToStorage(
                        sourceUri = file.toUri(),
                        assetKey = parameters.thumbnailAssetUUID
                    ).mapRight {
                        it.toString()
                    }.doOnSuccessRight(
                        SaveAssetUrl(this, parameters.thumbnailAssetUUID)
                    )
                } ?: Single.just(Either.TemplateResultSuccess(null))
            }

        // zip subscribes to all three branches and emits only after each has emitted. A thrown
        // error in any branch fails the whole Single, while Either left values reach
        // UploadCompletionMapper in the order background, thumbnail, final post.
        Single.zip(
            backgroundUriStringSingle,
            thumbnailUrlSingle,
            finalPostUploadSingle,
            Function3 { background, thumbnail, finalPost -> Triple(background, thumbnail, finalPost) }
        ).flatMap(UploadCompletionMapper(this))
    }
}
