/*
 * Builds a video post as a stream of creation stages. A subclass supplies the first stage and a
 * stream of download stages. When a VideoDownloaded stage arrives, a two-second timer runs on the
 * computation scheduler. The downloaded file is then converted into a new post file, and converter
 * progress is emitted as Progress stages, ending in Created. Subclasses also get a check for
 * network or Google Photos content URLs.
 */
package com.meldetor.classbuzz.postcreator.video

import android.webkit.URLUtil

import com.meldetor.classbuzz.dagger.ComputationScheduler
import com.meldetor.classbuzz.postcreator.Creator
import com.meldetor.classbuzz.postcreator.PostCreateStage
import com.meldetor.classbuzz.postcreator.PostFile
import com.meldetor.classbuzz.postcreator.video.processing.VideoConverter
import com.meldetor.classbuzz.storage.PostMediaType
import com.meldetor.classbuzz.storage.PostStorageManager
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundMedia

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Scheduler

import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.TimeUnit

abstract class BaseVideoPostCreator(
  private val postStorageManager: PostStorageManager,
  internal val videoConverter: VideoConverter,
  @ComputationScheduler internal val computationScheduler: Scheduler
) : Creator {

  @Throws(FileNotFoundException::class)
  override fun createPost(): Flowable<PostCreateStage> {
    val file = getVideoFile()
    // switchMap drops the work for an earlier stage when a newer one arrives. Disposing a running
    // conversion calls the cancellable hook, which stops the converter.
    return file
      .switchMap { postCreateStage ->
        if (postCreateStage !is PostCreateStage.VideoDownloaded) {
          // Stages other than VideoDownloaded pass through unchanged.
          Flowable.just(postCreateStage)
        } else {
          // Wait two seconds before processing the downloaded video
          Flowable.timer(2, TimeUnit.SECONDS, computationScheduler)
            .switchMap {
              // The VideoDownloaded stage is emitted again before any conversion stage, so
              // subscribers see it first.
              processVideo(postCreateStage.file).startWith(postCreateStage)
            }
        }
      }
      .startWith(initialStage())
      .subscribeOn(computationScheduler)
  }

  @Throws(FileNotFoundException::class)
  abstract fun getVideoFile(): Flowable<PostCreateStage>

  abstract fun initialStage(): PostCreateStage

  internal fun processVideo(inputVideoFile: File): Flowable<PostCreateStage> {
    // The output file is created when processVideo is called, before anyone subscribes.
    val outputFile = postStorageManager.createNewPostFile(PostMediaType.Video)

    // With LATEST backpressure, a slow subscriber gets only the newest pending stage, so some
    // progress values may be skipped.
    return Flowable.create<PostCreateStage>({ emitter ->
      emitter.setCancellable {
        videoConverter.forceStop()
        videoConverter.callbacks = null
      }

      // This assignment replaces any listener already set on the shared converter.
      videoConverter.callbacks = (object : VideoConverter.Callbacks {
        override fun progress(progress: Float) {
          emitter.onNext(PostCreateStage.Progress.CreatingPost(progress))
        }
      })

      try {
        // The conversion runs inside the create block, so Created is emitted only after
        // magicWithVideo returns.
        videoConverter.magicWithVideo(
          input = inputVideoFile,
          output = outputFile
        )
      } catch (exception: Exception) {
        emitter.onNext(PostCreateStage.Error(VideoProcessingError(exception)))
        emitter.onComplete()
      }

      emitter.onNext(PostCreateStage.Created(PostFile(outputFile, PostMediaType.Video)))
      emitter.onComplete()
    }, BackpressureStrategy.LATEST)
  }

  protected fun isRemoteOrCloudUrl(media: BackgroundMedia.Video): Boolean {
    // Returns true for http or https URLs and for Google Photos content URIs.
    return URLUtil.isNetworkUrl(media.url) || isGooglePhotoUrl(media.url)
  }

  private fun isGooglePhotoUrl(url: String): Boolean {
    // This is a substring match, so any URL that contains the prefix counts.
    return url.contains(GOOGLE_PHOTOS_URL)
  }

  companion object {
    /**
     * Output frames are a 720 by 720 square, and VideoBitmapProvider uses this size for its
     * drawing bitmap.
     */
    const val OUTPUT_VIDEO_HEIGHT = 720
    const val OUTPUT_VIDEO_WIDTH = 720
    const val GOOGLE_PHOTOS_URL = "content://com.google.android.apps.photos.content"
  }
}
