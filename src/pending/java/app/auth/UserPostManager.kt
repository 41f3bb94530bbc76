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
import app.downloader.DownloaderFactory
import relay.RxRelay
import work.WorkScheduler
import java.io.File

class UserPostManager(
    private val userPostsService: UserPostsService,
    private val postHistoryPreferences: PostHistoryPreferences,
    private val workManager: WorkScheduler,
    fetcherCreator: DownloaderDependencies,
) {
    private val refreshTrigger = RxRelay.create<Unit>()

    private val recentUserPosts: Downloader<List<UserPost>> = DownloaderFactory.create(
        fetcher = userPostsService.getUserPosts(
            page = 1,
            range = 5,
        ),
        creator = fetcherCreator,
        key = CacheConstants.userPostsKey,
        refreshTrigger = refreshTrigger,
        loggerTag = "RecentUserPosts",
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
