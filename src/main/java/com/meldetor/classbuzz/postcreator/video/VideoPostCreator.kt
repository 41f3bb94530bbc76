/*
 * Supplies the video-specific stages to BaseVideoPostCreator. initialStage picks the first
 * progress stage, and getVideoFile yields the stream that ends with the file to convert. Both
 * branch on the same isRemoteOrCloudUrl test of the same media, so a post that starts as
 * downloading always goes through the download stream.
 */
package com.meldetor.classbuzz.postcreator.video

import android.net.Uri

import com.meldetor.classbuzz.dagger.ComputationScheduler
import com.meldetor.classbuzz.postcreator.PostCreateStage
import com.meldetor.classbuzz.postcreator.utils.PostBackground
import com.meldetor.classbuzz.postcreator.video.processing.VideoConverter
import com.meldetor.classbuzz.storage.PostStorageManager
import com.meldetor.classbuzz.videodownload.DownloadEvent
import com.meldetor.classbuzz.videodownload.DownloadResult
import com.meldetor.classbuzz.videodownload.VideoDownloadManager

import io.reactivex.Flowable
import io.reactivex.Scheduler

import java.io.File
import java.io.FileNotFoundException

/**
 * Creates a Post from a video background (written from its caller PostCreatorFactory): a remote or Google Photos
 * video is downloaded first with [VideoDownloadManager], a local video is converted from its file.
 */
class VideoPostCreator internal constructor(
  private val videoBackground: PostBackground.VideoBackground,
  @ComputationScheduler
  computationScheduler: Scheduler,
  postStorageManager: PostStorageManager,
  private val downloadManager: VideoDownloadManager,
  videoConverter: VideoConverter
) : BaseVideoPostCreator(
  postStorageManager = postStorageManager,
  videoConverter = videoConverter,
  computationScheduler = computationScheduler
) {
  override fun initialStage(): PostCreateStage {
    // Uses the same test as getVideoFile, so the first stage shown matches the path actually
    // taken.
    return if (isRemoteOrCloudUrl(videoBackground.backgroundMedia)) {
      PostCreateStage.Progress.DownloadingVideo(0F)
    } else {
      PostCreateStage.Progress.CreatingPost(0F)
    }
  }

  @Throws(FileNotFoundException::class)
  override fun getVideoFile(): Flowable<PostCreateStage> {
    val media = videoBackground.backgroundMedia
    if (!isRemoteOrCloudUrl(media)) {
      return Flowable.just(PostCreateStage.VideoDownloaded(File(Uri.parse(media.url).path ?: media.url)))
    }
    // takeUntil emits the matching item itself and then completes. Progress stages therefore flow
    // until the first VideoDownloaded or Error, and any later download events are dropped.
    return downloadManager.downloadVideo(media.url, media.id)
      .map { result -> result.fold<PostCreateStage>({ PostCreateStage.Error(it) }, { it.toStage() }) }
      .takeUntil { it is PostCreateStage.VideoDownloaded || it is PostCreateStage.Error }
  }

  /**
   * A cache hit skips downloading entirely, and a queued download reports zero progress. Cancel
   * and remove both become an Error, which also ends the stream in getVideoFile.
   */
  private fun DownloadResult.toStage(): PostCreateStage {
    return when (this) {
      is DownloadResult.Cache -> PostCreateStage.VideoDownloaded(File(cachedFilePath))
      is DownloadResult.Download -> when (event) {
        is DownloadEvent.Completed -> PostCreateStage.VideoDownloaded(File(event.download.file))
        is DownloadEvent.Progress -> PostCreateStage.Progress.DownloadingVideo(event.progress)
        is DownloadEvent.Queued -> PostCreateStage.Progress.DownloadingVideo(0F)
        is DownloadEvent.Canceled, is DownloadEvent.Removed -> PostCreateStage.Error(VideoDownloadCancelled)
      }
    }
  }
}
