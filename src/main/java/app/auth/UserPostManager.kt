/*
 * Handles the user's posts. It keeps a cached downloader of the five most recent posts, sends post
 * updates to the API with a computed video duration and timestamp, and removes local history
 * entries together with their files. Emitting on postCreatedTrigger refreshes the recent-posts
 * downloader.
 */
package app.auth

import app.image.DateFormats
import app.ixradex.mapRight as mapRightSingle
import app.rx2.recoverSingle
import com.meldetor.classbuzz.api.model.UserPostDetails
import com.meldetor.classbuzz.api.model.userpost.UpdateUserPostRequest
import com.meldetor.classbuzz.api.model.userpost.UserAsset
import com.meldetor.classbuzz.api.model.userpost.UserPost
import com.meldetor.classbuzz.api.service.UserPostsService
import com.meldetor.classbuzz.cache.CacheConstants
import com.meldetor.classbuzz.preferences.PostHistoryPreferences
import app.downloader.Downloader
import app.downloader.DownloaderDependencies
import app.downloader.create
import io.reactivex.subjects.PublishSubject
import androidx.work.WorkManager as WorkScheduler
import java.io.File

class UserPostManager(
    val userPostsService: UserPostsService,
    private val postHistoryPreferences: PostHistoryPreferences,
    private val workManager: WorkScheduler,
    fetcherCreator: DownloaderDependencies,
) {
    /**
     * Passed as refreshObservable below; emitting Unit here refreshes recentUserPosts.
     */
    val postCreatedTrigger = PublishSubject.create<Unit>()

    /**
     * Only page 1 with five items is requested, cached under the user posts key.
     */
    val recentUserPosts: Downloader<List<UserPost>> = userPostsService.getUserPosts(
            page = 1,
            perPage = 5,
        ).create(
        creator = fetcherCreator,
        cacheInput = CacheConstants.userPostsKey,
        refreshObservable = postCreatedTrigger,
        requestTag = "RecentUserPosts",
    )

    /**
     * The duration sent is the trimmed length of the first video background entry. The end is
     * localTrimEndMs, else trimEndMs, else duration; the start is localTrimStartMs, else
     * trimStartMs, else 0. Example: end 9000 from trimEndMs and start 1500 from localTrimStartMs
     * send 7500. With no video background the duration is 0.
     */
    fun updateUserPost(
        postId: String,
        userPostDetails: UserPostDetails?,
        backgroundUrl: String?,
        finalVideoUrl: String?,
        assets: List<UserAsset>?,
    ) = DateFormats.getUtcDate().let { utcDate ->
        // The same timestamp is sent to the server and used for the updated post
        val updatedAt = DateFormats.parseDateTime(utcDate)
        userPostsService.updateUserPost(
            postId = postId,
            updateUserPostRequest = UpdateUserPostRequest(
                data = userPostDetails,
                shareableAssetUrl = finalVideoUrl,
                userAssets = assets,
                shareableAssetThumbnailUrl = backgroundUrl,
                duration = userPostDetails?.videoBackground?.values?.firstOrNull()
                    ?.let { (it.localTrimEndMs ?: it.trimEndMs ?: it.duration) - (it.localTrimStartMs ?: it.trimStartMs ?: 0L) } ?: 0L,
                userLastUpdate = utcDate,
            ),
        )
            .recoverSingle()
            .mapRightSingle {
                // On success, the result is built from the post id and the same updatedAt that
                // matches userLastUpdate in the request.
                PostIdWithDateFactory(postId, updatedAt)(it)
            }
    }

    /** Removes the local history entries (and their files) of the uploaded post [postId] (written from its caller: app.feed.UserPostRepository). */
    fun deleteLocalPost(postId: String) {
        // Collects the file paths of every history entry tied to this API post id. When none
        // match, the list is empty and the history is simply saved back unchanged.
        deleteHistoryFiles(postHistoryPreferences.getHistoryList().filter { it.apiPostId == postId }.map { it.path })
    }

    fun deleteHistoryFiles(
        paths: List<String>,
    ) {
        // Drops every history entry whose path is in paths, including duplicates of the same path.
        val filteredList = postHistoryPreferences.getHistoryList()
            .filterNot { it.path in paths }

        // The trimmed history is saved before any file is deleted.
        postHistoryPreferences.saveList(filteredList)

        // Each path is deleted from disk even if it had no history entry. The Boolean result of
        // File.delete is ignored, so a failed delete goes unnoticed.
        paths.forEach { File(it).delete() }
    }
}
