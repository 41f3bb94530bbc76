/*
 * Builds Glide requests for drawables, bitmaps, GIF files, SVGs, video frames and solid colors,
 * and rewrites network URLs into Cloudinary fetch URLs that carry size, crop and quality. The
 * public loaders choose the Glide result type and hand off to the private generic loadImage, which
 * combines the source model, size override, placeholder, local scaling, optional thumbnail and
 * crossfade. Sizing is split: network images are resized inside the Cloudinary URL, while local
 * sources or loadOriginalImageSizeIntoView get a Glide override. loadBaseImage submits without a
 * view and reports each outcome to a Flowable emitter as an Either.
 */
package com.meldetor.classbuzz.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.webkit.URLUtil
import android.widget.ImageView

import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import arrow.core.Either

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.cloudinary.EagerTransformation
import com.cloudinary.android.MediaManager
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.dagger.ForApplication
import com.meldetor.classbuzz.errorhandler.DefaultError
import app.view.getColor as color
import app.view.logInfo as log
import com.meldetor.classbuzz.extensions.rx.toDefaultError
import arrow.core.left as toError
import arrow.core.right as toSuccess

import io.reactivex.FlowableEmitter

import java.io.File

import javax.inject.Inject

/**
 * The context turns ImageOptions sizes into pixels and builds the progress placeholder.
 */
class ImageLoader @Inject constructor(
        @ForApplication private val context: Context,
        val imageSizes: ImageSizes
) {

    /**
     * getOptions is invoked once here, so the options factory runs once per request.
     */
    fun loadImage(
            url: String?,
            requestManager: RequestManager,
            getOptions: () -> ImageOptions = { ImageOptions() }): RequestBuilder<Drawable> =
            loadImage(url, requestManager.asDrawable(), getOptions())

    fun loadBitmap(
            url: String?,
            requestManager: RequestManager,
            getOptions: () -> ImageOptions = { ImageOptions() }): RequestBuilder<Bitmap> =
            loadImage(url, requestManager.asBitmap(), getOptions())

    /**
     * asFile makes Glide deliver the fetched file instead of a decoded image, so GIF bytes stay as
     * they are.
     */
    fun loadGif(
            url: String?,
            requestManager: RequestManager,
            getOptions: () -> ImageOptions = { ImageOptions() }): RequestBuilder<File> =
            loadImage(url, requestManager.asFile(), getOptions())

    /**
     * SVG URLs skip the Cloudinary rewrite, placeholder, scaling and ImageOptions callbacks; only
     * skipMemoryCache is honored.
     */
    fun loadSvg(
            url: String?,
            requestManager: RequestManager,
            options: ImageOptions): RequestBuilder<Bitmap> =
            requestManager.`as`(Bitmap::class.java)
                    .load(url)
                    .skipMemoryCache(options.skipMemoryCache)

    /**
     * On the GIF and default branches, loadImage has already set the options listener, and
     * addListener adds resultListener beside it, so both receive each outcome. submit() starts the
     * load with no view target.
     */
    fun loadBaseImage(
            emitter: FlowableEmitter<Either<DefaultError, BaseImage>>,
            url: String?,
            requestManager: RequestManager,
            getOptions: () -> ImageOptions = { ImageOptions() }) {
        when {
            // The SVG test runs first and matches only the string's end, so "a/b.svg" is an SVG
            // but "a/b.svg?x=1" falls to the default branch.
            isSvgUrl(url) -> loadSvg(url, requestManager, getOptions())
                    .addListener(resultListener(emitter))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .submit()
            isGifUrl(url) -> loadGif(url, requestManager, getOptions)
                    .addListener(resultListener(emitter))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .submit()
            else -> loadImage(url, requestManager, getOptions)
                    .addListener(resultListener(emitter))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .submit()
        }
    }

    /**
     * The model is a VideoFrame, not a URL, so there is no Cloudinary step and a configured size
     * always becomes a Glide override.
     */
    fun loadVideoThumb(
            videoUrl: String?,
            requestManager: RequestManager,
            framePositionsUs: Long,
            mediaMetadataRetriever: MediaMetadataRetriever? = null,
            getOptions: () -> ImageOptions = { ImageOptions() }
    ): RequestBuilder<Drawable> {
        val options = getOptions()
        val builder = requestManager.load(VideoFrame(videoUrl, framePositionsUs, mediaMetadataRetriever))
        // Return values of override, placeholder and centerCrop are ignored; this relies on a
        // fresh RequestOptions changing itself in place.
        val requestOptions = RequestOptions()
                .apply { options.size?.also { override(it.widthPx(context), it.heightPx(context)) } }
                .also { setPlaceholder(it, options) }
                .apply { applyScale(this, options) }
        return builder
                .apply(requestOptions)
                .listener(setListenerActions(options))
    }

    /**
     * GIFs load as animated drawables through the default branch unless gifAsImage asks for a
     * still bitmap.
     */
    fun loadImageGifSvg(
            url: String?,
            requestManager: RequestManager,
            imageView: ImageView,
            gifAsImage: Boolean = false,
            getOptions: () -> ImageOptions = { ImageOptions() }) {
        when {
            isSvgUrl(url) -> loadSvg(url, requestManager, getOptions())
            // isGifUrl is true only for a non-null url, which is what the !! depends on.
            isGifUrl(url) && gifAsImage -> loadBitmap(url!!, requestManager, getOptions)
            else -> loadImage(url, requestManager, getOptions)
        }.into(imageView)
    }

    fun loadColor(colorHex: String, requestManager: RequestManager, imageView: ImageView) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such as a
        // hex value without the leading '#'.
        requestManager.load(ColorDrawable(Color.parseColor(colorHex)))
                .into(imageView)
    }

    private fun <T> loadImage(
            url: String?,
            requestManager: RequestBuilder<T>,
            options: ImageOptions
    ): RequestBuilder<T> {
        // listener() replaces any listener set earlier; loadBaseImage's later addListener adds to
        // it.
        val builder = createFromUrl(url, requestManager, options)
                .listener(setListenerActions(options))
        // skipMemoryCache applies only to the main request; the thumbnail request never sets it.
        val requestOptions = RequestOptions()
                .apply { overrideSizeIfNeeded(this, url, options) }
                .also { setPlaceholder(it, options) }
                .apply { applyScale(this, options) }
                .skipMemoryCache(options.skipMemoryCache)

        // The thumbnail request runs on a clone of the builder, so its own size and scaling come
        // from thumbImageOptions and build a separate Cloudinary URL.
        options.thumbImageOptions?.also {
            val clone = requestManager.clone()
            builder.thumbnail(getThumbRequest(url, clone, it))
        }

        if (options.loadWithFade) {
            // A crossfade is added only when loadWithFade is set.
            builder.transition(DrawableTransitionOptions.withCrossFade() as TransitionOptions<*, in T>)
        }

        return builder
                .apply(requestOptions)
    }

    /**
     * Thumbnails get sizing and scaling only, with no placeholder or callbacks.
     */
    private fun <T> getThumbRequest(url: String?, requestManager: RequestBuilder<T>, thumbImageOptions: ImageOptions): RequestBuilder<T> {
        val builder = createFromUrl(url, requestManager, thumbImageOptions)
        val requestOptions = RequestOptions()
                .apply { overrideSizeIfNeeded(this, url, thumbImageOptions) }
                .apply { applyScale(this, thumbImageOptions) }
        return builder.apply(requestOptions)
    }

    // Remote images are resized by Cloudinary unless the original size was requested.
    private fun overrideSizeIfNeeded(requestOptions: RequestOptions, url: String?, options: ImageOptions) {
        // Example: a network URL with size 100x100 and the flag off gets no override, because
        // Cloudinary already resized it; a file path with the same size is overridden to 100x100
        // pixels.
        if (!URLUtil.isNetworkUrl(url) || options.loadOriginalImageSizeIntoView) {
            options.size?.also { requestOptions.override(it.widthPx(context), it.heightPx(context)) }
        }
    }

    private fun <T> createFromUrl(url: String?, requestManager: RequestBuilder<T>, options: ImageOptions): RequestBuilder<T> {
        // isNetworkUrl is false for null, file paths and content URIs, so those go to Glide
        // unchanged; only http and https URLs are rewritten.
        return if (URLUtil.isNetworkUrl(url)) {
            requestManager.load(toCloudinaryUrl(url!!, options))
        } else {
            requestManager.load(url)
        }
    }

    /**
     * Both callbacks return true, telling Glide the result was handled. Failures are sent through
     * onNext as a Left rather than onError, so the stream keeps running.
     */
    private fun <T> resultListener(emitter: FlowableEmitter<Either<DefaultError, BaseImage>>) = object : RequestListener<T> {
        override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<T>,
                isFirstResource: Boolean
        ): Boolean {
            log("Glide", "image load failed $e")
            // A null GlideException is replaced by a generic Throwable, so the failure always
            // carries an error.
            emitter.onNext((e as Throwable? ?: Throwable("Glide error")).toDefaultError().toError())
            return true
        }

        override fun onResourceReady(
                resource: T & Any,
                model: Any,
                target: Target<T>?,
                dataSource: DataSource,
                isFirstResource: Boolean
        ): Boolean {
            emitter.onNext(BaseImageFactory().create(resource).toSuccess())
            return true
        }
    }

    /**
     * Only CENTER_CROP and CENTER_INSIDE change anything, and only when transformLocally is set;
     * otherwise Cloudinary does the scaling.
     */
    private fun applyScale(requestOptions: RequestOptions, options: ImageOptions) {
        if (options.transformLocally) {
            when (options.scaleType) {
                ScaleType.CENTER_CROP -> requestOptions.centerCrop()
                ScaleType.CENTER_INSIDE -> requestOptions.centerInside()
                else -> Unit
            }
        }
    }

    private fun setPlaceholder(requestOptions: RequestOptions, options: ImageOptions) {
        // placeholderId wins over useCircleProgress when both are set.
        if (options.placeholderId != null) {
            requestOptions.placeholder(options.placeholderId)
        } else if (options.useCircleProgress) {
            requestOptions.placeholder(circularProgressDrawable())
        }
    }

    // Scaling is done by Cloudinary when it isn't done locally.
    private fun toCloudinaryUrl(url: String, options: ImageOptions) =
            createCloudinaryUrl(url) {
                // Example: size 200x100, CENTER_CROP, transformLocally false gives width and
                // height of 200 and 100 pixels, crop "fill" and quality 90. Size is always added,
                // but crop and quality only when scaling is not local.
                EagerTransformation().also {
                    options.size?.also { size ->
                        it.width(size.widthPx(context))
                        it.height(size.heightPx(context))
                    }
                    if (!options.transformLocally) {
                        when (options.scaleType) {
                            ScaleType.CENTER_CROP -> it.crop(CROP_CENTER_CROP)
                            ScaleType.CENTER_INSIDE -> it.crop(CROP_CENTER_INSIDE)
                        }
                        it.quality(90)
                    }
                }
            }

    /**
     * The whole source URL is the public ID with type "fetch", so Cloudinary fetches the remote
     * image itself. The !! throws if generate returns null.
     */
    private fun createCloudinaryUrl(url: String, transformation: () -> EagerTransformation) =
            MediaManager.get().url()
                    .publicId(url)
                    .type("fetch")
                    .transformation(transformation())
                    .generate()!!

    /**
     * A new spinner is made per request and started at once so it animates while it is the
     * placeholder.
     */
    private fun circularProgressDrawable() =
            CircularProgressDrawable(context).apply {
                setColorSchemeColors(context.color(R.color.colorAccent))
                start()
            }

    private fun <T> setListenerActions(options: ImageOptions) =
            object : RequestListener<T> {
                override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<T>,
                        isFirstResource: Boolean
                ): Boolean {
                    // Returning true on failure stops Glide from applying its own error handling
                    // to the target.
                    options.onLoadFailed.invoke()
                    return true
                }

                override fun onResourceReady(
                        resource: T & Any,
                        model: Any,
                        target: Target<T>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                ): Boolean {
                    options.onResourceReady.invoke()
                    // Returning false lets Glide still put the resource into the target after the
                    // callback runs.
                    return false
                }
            }

    /**
     * The suffix checks are case-sensitive, so ".SVG" or ".GIF" goes down the default path.
     */
    private fun isSvgUrl(url: String?) =
            url?.endsWith(SVG_SUFFIX) ?: false

    private fun isGifUrl(url: String?) =
            url?.endsWith(GIF_SUFFIX) ?: false

    companion object {
        private const val SVG_SUFFIX = ".svg"
        private const val GIF_SUFFIX = ".gif"

        /**
         * These are the Cloudinary crop modes matching the two ScaleType values: "fill" crops to
         * the box, "fit" fits inside it.
         */
        private const val CROP_CENTER_CROP = "fill"
        private const val CROP_CENTER_INSIDE = "fit"
    }
}
