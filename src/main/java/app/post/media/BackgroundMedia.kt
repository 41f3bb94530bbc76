/*
 * Models the media behind a post as a closed set of remote or local images and videos. Each
 * variant gives a thumbnail and a URL for a given post ratio. Remote variants hold several
 * ratio-specific URLs and use the shared closestUrl helper to pick the one whose height-to-width
 * value lies nearest the requested ratio. Local variants hold a single URL that serves every ratio
 * and also acts as the thumbnail. Image variants carry per-ratio placements, video variants add a
 * duration and optional initial settings, and all of them are Serializable.
 */
package app.post.media

import java.io.Serializable
import java.util.UUID
import kotlin.math.abs

sealed class BackgroundMedia : Serializable {

    abstract val id: String

    /**
     * Null is allowed at this level, but each shown variant narrows it to a non-null String.
     */
    abstract val thumbnailUrl: String?

    open val placements: Map<PostRatio, Placement> = mapOf()

    /**
     * Remote variants choose among their URLs by ratio, while local variants return their one URL
     * whatever the ratio.
     */
    abstract fun urlFor(postRatio: PostRatio): String

    sealed class ImageSource : BackgroundMedia() {

        data class RemoteImage(

            override val id: String,

            val urls: List<RatioBackgroundUrl>,

            val thumbnail: String?,

            val color: Boolean,

            val initialPlacements: Map<PostRatio, Placement>,

            override val originalFileMetadata: MediaSource.OriginalFileMetadata
        ) : ImageSource(), MediaSource {

            /**
             * Falls back to the last entry of urls when no thumbnail was given, so an empty urls
             * list then throws NoSuchElementException.
             */
            override val thumbnailUrl: String
                get() = thumbnail ?: urls.last().url

            override val placements: Map<PostRatio, Placement>
                get() = initialPlacements

            /**
             * For callers without placements: passes an empty map, so placements reads as empty.
             */
            constructor(
                id: String,
                urls: List<RatioBackgroundUrl>,
                thumbnail: String?,
                color: Boolean,
                originalFileMetadata: MediaSource.OriginalFileMetadata
            ) : this(id, urls, thumbnail, color, mapOf(), originalFileMetadata)

            override fun urlFor(postRatio: PostRatio): String {
                return urls.closestUrl(postRatio)
            }

            /**
             * Labels the value Api instead of the class name and reports color as isColor.
             */
            override fun toString(): String {
                return "Api(id=$id, urls=$urls, thumbnail=$thumbnail, isColor=$color, " +
                    "initialPlacements=$initialPlacements, originalFileMetadata=$originalFileMetadata)"
            }
        }

        data class LocalImage(

            override val url: String,

            override val id: String,

            val initialPlacements: Map<PostRatio, Placement>,

            override val originalFileMetadata: MediaFile.FileMetadata?
        ) : ImageSource(), MediaFile {

            override val thumbnailUrl: String
                get() = url

            override val placements: Map<PostRatio, Placement>
                get() = initialPlacements

            /**
             * Gives a fresh random UUID as id with no placements or metadata, so two images built
             * from the same URL differ under equals.
             */
            constructor(url: String) : this(url, UUID.randomUUID().toString(), mapOf(), null)

            override fun urlFor(postRatio: PostRatio): String {
                return url
            }

            override fun toString(): String {
                return "Local(url=$url, id=$id, initialPlacements=$initialPlacements, " +
                    "originalFileMetadata=$originalFileMetadata)"
            }
        }
    }

    sealed class VideoSource : BackgroundMedia() {

        abstract val durationMs: Long

        abstract val initialVideoSettings: InitialVideoSettings?

        data class RemoteVideo(

            override val id: String,

            override val durationMs: Long,

            val urls: List<RatioBackgroundUrl>,

            val thumbnail: String?,

            override val originalFileMetadata: MediaSource.OriginalFileMetadata,

            override val initialVideoSettings: InitialVideoSettings?
        ) : VideoSource(), MediaSource {

            override val thumbnailUrl: String
                get() = thumbnail ?: urls.last().url

            override fun urlFor(postRatio: PostRatio): String {
                return urls.closestUrl(postRatio)
            }

            override fun toString(): String {
                return "Api(id=$id, durationMs=$durationMs, urls=$urls, thumbnailUrl=$thumbnail, " +
                    "originalFileMetadata=$originalFileMetadata, initialVideoSettings=$initialVideoSettings)"
            }
        }

        data class LocalVideo(

            override val url: String,

            override val durationMs: Long,

            override val id: String,

            override val initialVideoSettings: InitialVideoSettings?,

            override val originalFileMetadata: MediaFile.FileMetadata?
        ) : VideoSource(), MediaFile {

            override val thumbnailUrl: String
                get() = url

            override fun urlFor(postRatio: PostRatio): String {
                return url
            }

            override fun toString(): String {
                return "Local(url=$url, durationMs=$durationMs, id=$id, " +
                    "initialVideoSettings=$initialVideoSettings, originalFileMetadata=$originalFileMetadata)"
            }
        }
    }

    companion object {

        /**
         * Picks the entry whose heightToWidth value has the smallest absolute difference from that
         * of postRatio. For example, a request of 1.25 against entries of 1.0 and 1.78 gives
         * differences of 0.25 and 0.53, so the 1.0 entry wins. On a tie minBy keeps the earlier
         * entry, and an empty list throws NoSuchElementException.
         */
        private fun List<RatioBackgroundUrl>.closestUrl(postRatio: PostRatio): String {
            val widthHeightRatio = postRatio.heightToWidth()

            return this.minBy { abs(widthHeightRatio - it.postRatio.heightToWidth()) }.url
        }
    }
}
