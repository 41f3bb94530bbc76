package com.meldetor.classbuzz.postcreator.upload

import androidx.core.net.toUri
import androidx.work.ListenableWorker
import com.bumptech.glide.Glide
import either.Either
import errors.AppError
import app.image.ImageCompressor
import app.image2.DefaultThumbnailOptionsProvider
import app.image2.OptionsRequestListener
import app.image2.ThumbnailFileWriter
import image2.VideoFrameKey
import io.reactivex.Single
import io.reactivex.functions.Function3
import java.io.File
import com.meldetor.classbuzz.storage.PostMediaType as MediaType
import postupload.work.UploadCompletionMapper
import rx2.doOnSuccessRight
import rx2.flatMapEither
import rx2.mapRight
import ixradex.doOnEach

internal class BuildUploadPipeline(
    private val uploader: PostAssetsUploader
) : () -> Single<ListenableWorker.Result> {

    override operator fun invoke(): Single<ListenableWorker.Result> = with(uploader) {
        val backgroundData = parameters.backgroundData
        val backgroundUriStringSingle: Single<Either<AppError, String?>> =
            if (backgroundData == null) {
                // No background data
                Single.just(Either.Right(null))
            } else {
                val remoteUrl = backgroundData.remoteUrl
                if (remoteUrl != null) {
                    // No need to upload
                    Single.just(Either.Right(remoteUrl))
                } else {
                    val savedBackgroundUrl = postAssetsPreferences.getAssetUrl(
                        parameters.postId,
                        backgroundData.id
                    )
                    if (savedBackgroundUrl != null) {
                        // Asset was already uploaded, use existing url
                        Single.just(Either.Right(savedBackgroundUrl))
                    } else {
                        // Upload to storage
                        val streamSingle: Single<Either<AppError, PostAssetsUploader.DeletableUri>>? =
                            backgroundData.localUrl?.toUri()?.let { uri ->
                                if (parameters.postMediaType == MediaType.Image) {
                                    Single.fromCallable<Either<AppError, PostAssetsUploader.DeletableUri>> {
                                        Either.Right(PostAssetsUploader.DeletableUri(uri, NoOpAction))
                                    }.subscribeOn(networkScheduler)
                                } else {
                                    val trimData = backgroundData.trimData
                                    if (trimData != null) {
                                        videoTrimmer(
                                            trimData.start,
                                            trimData.end,
                                            uri
                                        ).mapRight(DeletableUriMapper(this))
                                    } else {
                                        // Without trim data the original file is uploaded as is
                                        Single.just(
                                            Either.Right(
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
                            Single.just(Either.Right(null))
                        } else {
                            streamSingle.flatMapEither(
                                DeleteUriAfterUpload(this, backgroundData.id)
                            ).doOnSuccessRight(
                                SaveBackgroundUrl(this, backgroundData.id)
                            ).mapRight(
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
            parameters.finalPostAssetId
        )
        val finalPostUploadSingle: Single<Either<AppError, String>> =
            if (savedFinalPostUrl != null) {
                // Asset was already uploaded, use existing url
                Single.just(Either.Right(savedFinalPostUrl))
            } else {
                uploadToStorage(
                    audioUrl,
                    parameters.finalPostAssetId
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
            parameters.thumbnailId
        )
        val thumbnailUrlSingle: Single<Either<AppError, String?>> =
            if (savedThumbnailUrl != null) {
                // Thumbnail was already uploaded, use existing url
                Single.just(Either.Right(savedThumbnailUrl))
            } else {
                val thumbnailFileSingle: Single<File>? = when (parameters.postMediaType) {
                    MediaType.Image -> {
                        ImageCompressor.compressImage(
                            context = postImageAssetsCreator.context,
                            sourceImageUri = parameters.finalPostUri.toUri(),
                            targetFolderName = "thumbnails",
                            fileName = "im_thumb",
                            targetWidthPx = 640,
                            targetHeightPx = 320
                        )?.let { file -> Single.fromCallable { file } }
                    }

                    MediaType.Video -> {
                        val options = DefaultThumbnailOptionsProvider()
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
                            OptionsRequestListener(imageOptions = options)
                        ).submit()
                        Single.fromFuture(thumbnailFuture).map(
                            ThumbnailFileWriter(loaderContext = postImageAssetsCreator)
                        )
                    }

                    MediaType.GIF -> throw IllegalArgumentException("GIFs are not created locally")
                }

                // Without a compressed image there is no thumbnail to upload
                thumbnailFileSingle?.flatMap { file ->
                    uploadToStorage(
                        sourceUri = file.toUri(),
                        assetKey = parameters.thumbnailId
                    ).mapRight {
                        it.toString()
                    }.doOnSuccessRight(
                        SaveAssetUrl(this, parameters.thumbnailId)
                    )
                } ?: Single.just(Either.Right(null))
            }

        Single.zip(
            backgroundUriStringSingle,
            finalPostUploadSingle,
            thumbnailUrlSingle,
            Function3 { background, finalPost, thumbnail -> Triple(background, finalPost, thumbnail) }
        ).flatMap(UploadCompletionMapper(this))
    }
}
