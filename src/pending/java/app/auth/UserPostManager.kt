package app.auth

import app.image.DateFormats
import app.rx2.mapRightSingle
import app.rx2.recoverSingle
import com.meldetor.classbuzz.api.model.UserPostDetails
import com.meldetor.classbuzz.api.model.userpost.UpdateUserPostRequest
import com.meldetor.classbuzz.api.model.userpost.UserPost
import com.meldetor.classbuzz.api.service.UserPostsService
import com.meldetor.classbuzz.cache.CacheConstants
import com.meldetor.classbuzz.preferences.PostHistoryPreferences
import app.downloader.Downloader
import app.downloader.DownloaderDependencies
import app.downloader.create
import com.jakewharton.rxrelay2.PublishRelay as RxRelay
import androidx.work.WorkManager as WorkScheduler
import java.io.File

class UserPostManager(
    val userPostsService: UserPostsService,
    private val postHistoryPreferences: PostHistoryPreferences,
    private val workManager: WorkScheduler,
    fetcherCreator: DownloaderDependencies,
) {
    private val refreshTrigger = RxRelay.create<Unit>()

    val recentUserPosts: Downloader<List<UserPost>> = userPostsService.getUserPosts(
            page = 1,
            perPage = 5,
        ).create(
        creator = fetcherCreator,
        cacheInput = CacheConstants.userPostsKey,
        refreshObservable = refreshTrigger,
        requestTag = "RecentUserPosts",
    )

    fun updateUserPost(
        id: String,
        post: UserPostDetails,
        videoId: String? = null,
        failReason: String? = null,
        templateColors: List<String>,
        fontSize: Long = 0,
        userHasLicenseToPublishCirclVideo: Boolean,
    ) = DateFormats.getUtcDate().let { utcDate ->
        // The same timestamp is sent to the server and used for the updated post
        val updatedAt = DateFormats.parseDate(utcDate)
        userPostsService.updateUserPost(
            id = id,
            request = UpdateUserPostRequest(
                post = post,
                videoId = videoId,
                templateColors = templateColors,
                failReason = failReason,
                fontSize = fontSize,
                generatedAt = if (userHasLicenseToPublishCirclVideo) {
                    utcDate
                } else {
                    null
                },
            ),
        )
            .recoverSingle()
            .mapRightSingle {
                UpdatedPostMapper(id, updatedAt)(it)
            }
    }

    fun deleteHistoryFiles(
        paths: List<String>,
    ) {
        val filteredList = postHistoryPreferences.getHistoryList()
            .filterNot { it.path in paths }

        postHistoryPreferences.saveList(filteredList)

        paths.forEach { File(it).delete() }
    }
}
