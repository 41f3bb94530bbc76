package app.image2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.webkit.URLUtil
import android.widget.ImageView
import app.image.MimeTypeResolver
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.constants.AppConstants
import com.meldetor.classbuzz.widget.CircleImageView
import java.util.TreeMap
import java.util.regex.Pattern

/**
 * Helper class to load remote and local images with parametrized
 * image size and scale type.
 */
class ImageLoader(
    val context: Context,
    val imageSizes: ImageSizeProvider,
    private val fileExtensionProvider: MimeTypeResolver
) {
    /** The extension checks of this loader (written from its callers: ImageLoadAction). */
    val fileExtensions: MimeTypeResolver get() = fileExtensionProvider

    private val urlConfig: ImgixConfig
    /**
     * Runs on construction: a domain that fails the pattern makes require throw
     * IllegalArgumentException, so no loader exists.
     */
    init {
        val token = AppConstants.imgixToken.value
        val domain = "imageproxy.example"
        // The domain must be a fully-qualified name without protocol or path
        require(
            Pattern.compile("^(?:[a-z\\d\\-_]{1,62}\\.){0,125}(?:[a-z\\d](?:\\-(?=\\-*[a-z\\d])|[a-z]|\\d){0,62}\\.)[a-z\\d]{1,63}$")
                .matcher(domain).matches()
        ) {
            "Domain must be passed in as a fully-qualified domain name and should not include a protocol or any path element, i.e. \"example.imgix.net\"."
        }
        // Every rewritten URL uses https and carries the ixlib parameter.
        urlConfig = ImgixConfig(domain = domain, useHttps = true, signKey = token, includeLibraryParam = true)
    }

    /**
     * Create a request depending if image is local or remote and
     * include size parameters if necessary.
     */
    private fun <T> buildRequest(
        url: String?,
        request: RequestBuilder<T>,
        options: ImageOptions
    ): RequestBuilder<T> {
        // Check if the image is on the web or local
        var finalUrl = url
        // isNetworkUrl is false for null and local paths, so those are loaded unchanged.
        if (URLUtil.isNetworkUrl(url)) {
            // Skip imgix optimization when the image is resized locally
            if (!options.resizeRemoteImageLocally) {
                // Example: a 360x360 CENTER_CROP jpg gives fit=crop, h=360, ixlib, q=90, w=360.
                val optionsMap: MutableMap<String, String> = mutableMapOf()
                val widthPx = options.size?.getWidthPx(context)
                val heightPx = options.size?.getHeightPx(context)
                // A null, zero or negative size leaves w or h out, so the service keeps that
                // dimension.
                if (widthPx != null && widthPx > 0) {
                    optionsMap["w"] = widthPx.toString()
                }
                if (heightPx != null && heightPx > 0) {
                    optionsMap["h"] = heightPx.toString()
                }

                // Optimize optionsMap using imgix service, unless
                // if the size is required after download
                if (!options.transformLocally) {
                    // Used as an expression, so adding a ScaleType value fails to compile until it
                    // is mapped here.
                    val fit = when (options.scaleType) {
                        ScaleType.CENTER_CROP -> "crop"
                        ScaleType.CENTER_INSIDE -> "fill"
                    }
                    optionsMap["fit"] = fit
                    if (!fileExtensionProvider.matchesExtension(url, "gif")) {
                        optionsMap["q"] = "90"
                    }
                }

                // GIFs get fm and gif-q even when transformLocally is set, and never get q.
                if (fileExtensionProvider.matchesExtension(url, "gif")) {
                    optionsMap["fm"] = "gif"
                    optionsMap["gif-q"] = "90"
                }

                // Construct Request URL
                val scheme: String
                val secureURLs: Boolean = urlConfig.useHttps
                scheme = if (secureURLs) "https" else "http"
                if (urlConfig.includeLibraryParam) {
                    optionsMap["ixlib"] = "java-2.3.2"
                }
                // url is non-null here because isNetworkUrl returned true. TreeMap sorts the keys,
                // so the same options always produce the same URL.
                finalUrl = ImgixUrlHelper(urlConfig.domain, url!!, scheme, urlConfig.signKey, TreeMap(optionsMap)).getURL()
            }
        }

        // With resizeRemoteImageLocally the remote URL stays as is; applyLocalPlaceholder sizes it
        // instead.
        return request.load(finalUrl)
    }

    /**
     * Creates a default RequestOptions object with properties
     * interpreted from a ImageOptions object.
     */
    @SuppressLint("CheckResult")
    fun createRequestOptions(options: ImageOptions): RequestOptions {
        // Unlike loadImage, override is applied whenever a size is set, local or remote.
        val requestOptions = RequestOptions()

        // Set the size to skip layout
        options.size?.let {
            val w = it.getWidthPx(context)
            val h = it.getHeightPx(context)
            requestOptions.override(w, h)
        }

        applyPlaceholder(requestOptions, options)
        applyScaleType(requestOptions, options)

        return requestOptions
    }

    /**
     * Loads image remote or local with a given size
     * and scale type, applying resize uses imgix when possible
     * or locally otherwise depending on ImageOptions properties.
     */
    @SuppressLint("CheckResult")
    fun <T> loadImage(
        url: String?,
        request: RequestBuilder<T>,
        options: ImageOptions
    ): RequestBuilder<T> {
        val requestModifier = buildRequest(url, request, options)

        // Add request listener
        requestModifier.listener(OptionsRequestListener(options))

        val requestOptions = RequestOptions()
        // Sizing, then placeholder, then scale type; all are merged into the builder at the end.
        applyLocalPlaceholder(requestOptions, url, options)
        applyPlaceholder(requestOptions, options)
        applyScaleType(requestOptions, options)

        // Skip memory cache flag
        requestOptions.skipMemoryCache(options.skipMemoryCache)

        // The thumbnail gets no placeholder; only the main request shows one.
        if (options.thumbImageOptions != null) {
            // The thumbnail request has the same URL but its own request options
            var thumbRequest: RequestBuilder<T> = request.clone()
            val thumbOptions = options.thumbImageOptions

            // Build the thumbnail request
            thumbRequest = buildRequest(url, thumbRequest, thumbOptions)

            // Build the thumbnail options
            val thumbRequestOptions = RequestOptions()
            applyLocalPlaceholder(thumbRequestOptions, url, thumbOptions)

            applyScaleType(thumbRequestOptions, thumbOptions)
            val finalThumbnailRequest = thumbRequest.apply(thumbRequestOptions)

            // Apply the same listener but with the thumbnail options
            val originalListener = OptionsRequestListener<T>(thumbOptions)
            val thumbRequestWithListener = finalThumbnailRequest.listener(originalListener)

            // The thumbnail request is attached to the main request, so it loads together with it.
            requestModifier.thumbnail(thumbRequestWithListener)
        }

        if (options.loadWithFade) {
            // Cross-fade lasts 300 milliseconds.
            val transition = DrawableTransitionOptions.withCrossFade(300)

            // The cast is unchecked; fading only fits requests whose resource type is Drawable.
            requestModifier.transition(transition as TransitionOptions<*, in T>)
        }

        // Applied last, after the listener, the thumbnail and the transition are set.
        requestModifier.apply(requestOptions)

        return requestModifier
    }

    fun loadDrawable(url: String?, requestManager: RequestManager, getOptions: () -> ImageOptions): RequestBuilder<Drawable> {
        val builder = requestManager.asDrawable()
        // getOptions is called once per load.
        return loadImage(url, builder, getOptions.invoke())
    }

    fun loadInto(
        url: String?,
        requestManager: RequestManager,
        imageView: ImageView,
        getOptions: () -> ImageOptions
    ) {
        // SVGs load as bitmaps; of the options only skipMemoryCache is used, so size, placeholder
        // and scale type are ignored.
        val builder = if (fileExtensionProvider.matchesExtension(url, "svg")) {
            val options = getOptions.invoke()
            val requestBuilder = requestManager.asBitmap()
                .load(url)
                .skipMemoryCache(options.skipMemoryCache)
            // The listener only logs SVG parse failures; it does not change the result.
            requestBuilder.addListener(SvgRequestListener(url))
        } else {
            loadDrawable(url, requestManager, getOptions)
        }

        // Glide requires into to be called on the main thread.
        builder.into(imageView)
    }

    /**
     * Creates a request for a video thumbnail, the thumbnail is generated
     * at a given frame time micros into the video.
     */
    fun loadVideoThumbnail(
        videoPath: String?,
        requestManager: RequestManager,
        microsFrameTime: Long,
        retriever: MediaMetadataRetriever?,
        getOptions: () -> ImageOptions
    ): RequestBuilder<Drawable> {
        val options = getOptions()
        // The video path, frame time and retriever become the load model instead of a URL.
        val model = VideoFrame(videoPath, microsFrameTime, retriever)

        return requestManager
            .load(model)
            .apply(createRequestOptions(options))
            .listener(OptionsRequestListener(options))
    }

    /**
     * Applies override only when Glide does the resizing: for local paths, or for remote images
     * resized locally.
     */
    @SuppressLint("CheckResult")
    private fun applyLocalPlaceholder(
        requestOptions: RequestOptions,
        imageUrl: String?,
        options: ImageOptions
    ) {
        // For local images we need to verify if the resize will be performed
        // locally or remotely, if it will be performed locally we can set
        // the requestOptions so the image is resized, otherwise imgix
        // will resize the image and don't need this code.
        if (!URLUtil.isNetworkUrl(imageUrl) || options.resizeRemoteImageLocally) {
            options.size?.let {
                val w = it.getWidthPx(context)
                val h = it.getHeightPx(context)
                requestOptions.override(w, h)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun applyPlaceholder(requestOptions: RequestOptions, options: ImageOptions) {
        // Apply placeholder
        if (options.placeholderId != null) {
            // placeholderId wins; the circular progress is used only when it is null.
            requestOptions.placeholder(options.placeholderId)
        } else if (options.useCircleProgress) {
            // A new drawable per request, started before use so it is already animating when
            // shown.
            val circularProgressDrawable = CircularProgressDrawable(context)
            // Set the color scheme and reset the color index
            circularProgressDrawable.setColorSchemeColors(context.getColor(R.color.blue))
            circularProgressDrawable.invalidateSelf()
            circularProgressDrawable.start()
            requestOptions.placeholder(circularProgressDrawable)
        }
    }

    companion object {
        /**
         * Loads a color placeholder, this function
         * is used when we only have the color of the image.
         */
        fun loadColorPlaceholder(
            color: String,
            requestManager: RequestManager,
            imageView: CircleImageView
        ) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, e.g.
            // anything other than "#RRGGBB" or a color name.
            val colorDrawable = ColorDrawable(Color.parseColor(color))

            requestManager
                .load(colorDrawable)
                .into(imageView)
        }

        /**
         * Applies center crop and inside center scale types.
         */
        @SuppressLint("CheckResult")
        fun applyScaleType(requestOptions: RequestOptions, options: ImageOptions) {
            // Without transformLocally no scaling happens here; remote images rely on the fit
            // parameter, and local ones are not scaled.
            if (options.transformLocally) {
                when (options.scaleType) {
                    ScaleType.CENTER_CROP ->
                        requestOptions.centerCrop()
                    ScaleType.CENTER_INSIDE ->
                        requestOptions.centerInside()
                }
            }
        }
    }
}
