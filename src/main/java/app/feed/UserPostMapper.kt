/*
 * Builds the feed's list of history items from API posts and locally recorded posts. mergePosts
 * walks the API list once and looks up an uploaded local item by API post id. Each API post yields
 * exactly one item: either the local item, rendered with a license and date taken from the API
 * post, or a fresh item from toPostItem. Local items older than their API post are collected, and
 * their files are deleted through the UserPostManager after mapping. Both paths render dates with
 * formatDate, which uses the device's locale and time zone.
 */
package app.feed

import android.text.format.DateFormat
import app.auth.UserPostManager
import io.reactivex.subjects.PublishSubject
import app.history.DisplayDate
import app.history.HistoryPostAdapterItem as HistoryPostItem
import app.history.PostSummary
import app.image.DateFormats
import app.post.PostStorageManager.MediaTypeResolver
import app.post.media.License
import app.post.media.findByFontName
import app.post.media.PostUrl
import com.meldetor.classbuzz.api.model.PostHistoryItem
import com.meldetor.classbuzz.api.model.userpost.UserPost
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Utility to manage the post sources of Feed( local uploaded posts and API posts)
 */
class UserPostMapper(private val userPostsDao: UserPostManager) {

    /**
     * Creates the user posts to display in feed using local uploaded historyPostItems and api posts.
     * When ids overlap, the local item is used unless the API post's userLastUpdate is newer
     * than the local lastUpdate; the files of such outdated local items are deleted.
     */
    fun mergePosts(
        apiPosts: List<UserPost>,
        localPosts: List<PostHistoryItem>,
        postClick: PublishSubject<PostSummary>,
    ): List<HistoryPostItem> = run {
        // Local items appear in the result only when an API post has the same id, and only if they
        // were uploaded; every other local item is dropped.
        val localUploaded = localPosts.filter { it.wasUploaded }
        // If two uploaded items share an apiPostId, associateBy keeps the last one.
        val local = localUploaded.associateBy { it.apiPostId }
        val stale = mutableListOf<PostHistoryItem>()
        apiPosts.map { post ->
            local[post.id]?.let { cached ->
                val cachedLastUpdate = cached.lastUpdate ?: 0L
                // A missing timestamp on either side counts as 0. For example, a cached lastUpdate
                // of 1000 against an API post with no userLastUpdate compares 1000 < 0, which is
                // false, so the local item is kept.
                val apiUpdatedMillis = post.userLastUpdate?.let {
                    DateFormats.parseDateTime(it).toEpochMilli()
                } ?: 0L
                when {
                    cachedLastUpdate < apiUpdatedMillis -> {
                        // API is newer → prefer API rendering
                        stale += cached
                        toPostItem(post, postClick)
                    }

                    else -> {
                        // A missing or unmatched font falls back to the ZUMBA license, the same
                        // rule toPostItem applies.
                        val license = post.data.font?.findByFontName()
                            ?: License.ZUMBA
                        val displayDate = post.userLastUpdate?.let {
                            DisplayDate.Updated(formatDate(it))
                        } ?: DisplayDate.Created(formatDate(post.created))
                        // Every cached item kept here is passed sourceCreated = true.
                        cached.toDisplayItem(
                            sourceCreated = true,
                            sourceLicense = license, postClick = postClick,
                            displayDate = displayDate
                        )

                    }
                }
            } ?: toPostItem(post, postClick)

        }.also {
            // Deletion runs once, after the whole list has been mapped, and is skipped when
            // nothing was stale.
            if (stale.isNotEmpty()) {
                this@UserPostMapper.userPostsDao.deleteHistoryFiles(stale.map { item -> item.path })
            }
        }
    }

    /**
     * Builds an item from API data alone. The thumbnail falls back to the shareable asset URL, and
     * post is null when there is no asset URL or its media type cannot be resolved.
     */
    private fun toPostItem(
        userPost: UserPost,
        postClick: PublishSubject<PostSummary>,
    ) = HistoryPostItem(
        apiPostId = userPost.id,
        durationMs = userPost.duration,
        thumbnail = userPost.shareableAssetThumbnailUrl ?: userPost.shareableAssetUrl,
        post = userPost.shareableAssetUrl?.let { videoUrl ->
            MediaTypeResolver.resolveMediaType(videoUrl)?.let {
                PostUrl(videoUrl, it)
            }
        },
        created = DateFormats.parseDateTime(userPost.created).toEpochMilli(),
        lastUpdate = userPost.userLastUpdate?.let {
            // lastUpdate stays null when the API gives no userLastUpdate.
            DateFormats.parseDateTime(it).toEpochMilli()
        },
        isEditable = true,
        license = userPost.data.font?.findByFontName() ?: License.ZUMBA,
        displayDate = userPost.userLastUpdate?.let {
            // The label shows the updated date when userLastUpdate exists, and the creation date
            // otherwise.
            DisplayDate.Updated(formatDate(it))
        } ?: run {
            DisplayDate.Created(formatDate(userPost.created))
        },
        click = postClick,
    )


    companion object {
        // Parses the ISO timestamp and moves it into the system default zone. It then formats it
        // with the locale's best pattern for the short day/month/year skeleton, so field order and
        // separators follow the device locale.
        private fun formatDate(isoTimestamp: String): String {
            val pattern = DateFormat.getBestDateTimePattern(
                Locale.getDefault(), DateFormats.DatePattern.SHORT_DAY_MONTH_YEAR_SLASH.pattern
            )
            return DateTimeFormatter.ofPattern(pattern, Locale.getDefault()).format(
                DateFormats.parseDateTime(isoTimestamp).atZone(
                    ZoneId.systemDefault()
                )
            )
        }
    }
}
