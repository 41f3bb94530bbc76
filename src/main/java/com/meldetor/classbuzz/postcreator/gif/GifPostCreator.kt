/*
 * Builds GIF posts through the shared video pipeline of BaseVideoPostCreator. Instead of
 * downloading a video, it supplies a white square background clip, reported as VideoDownloaded.
 * That clip is copied once from the app assets into the files directory and reused afterwards. The
 * factory pairs this class with its fixed 720×720 silent config and GifVideoBitmapProvider, which
 * draws the stickers at the same size.
 */
package com.meldetor.classbuzz.postcreator.gif

import android.content.Context

import com.meldetor.classbuzz.dagger.ComputationScheduler
import com.meldetor.classbuzz.postcreator.PostCreateStage
import com.meldetor.classbuzz.postcreator.video.BaseVideoPostCreator
import com.meldetor.classbuzz.postcreator.video.VideoConfig
import com.meldetor.classbuzz.postcreator.video.processing.VideoConverter
import com.meldetor.classbuzz.storage.PostStorageManager

import io.reactivex.Flowable
import io.reactivex.Scheduler

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * Creates a Post from Gif
 */
class GifPostCreator internal constructor(
  @ComputationScheduler
  computationScheduler: Scheduler,
  private val context: Context,
  postStorageManager: PostStorageManager,
  videoConverter: VideoConverter
) : BaseVideoPostCreator(
  postStorageManager = postStorageManager,
  videoConverter = videoConverter,
  computationScheduler = computationScheduler
) {
  /**
   * Progress starts straight at creating, at 0, since there is no download phase to report.
   */
  override fun initialStage(): PostCreateStage {
    return PostCreateStage.Progress.CreatingPost(0F)
  }

  @Throws(FileNotFoundException::class)
  override fun getVideoFile(): Flowable<PostCreateStage> {
    return Flowable
      .just(PostCreateStage.VideoDownloaded(getOrCreateGifBackgroundVideoFile()))
  }

  // copy background video file from assets and store it to use for gif post processing
  @Throws(FileNotFoundException::class)
  private fun getOrCreateGifBackgroundVideoFile(): File {
    val file = File(getBackgroundFilePath()).apply {
      // An existing non-empty file is taken as a finished copy and returned without touching the
      // assets.
      if (exists() && length() > 0L) return@getOrCreateGifBackgroundVideoFile this
    }
    // The copy goes to a .tmp file first and is renamed only once complete, so a partial copy
    // never sits at the path that the check above accepts.
    val tmpFile = File("${file.path}.tmp")
    val fileOutputStream = FileOutputStream(tmpFile)
    val assetInputStream = context.assets.open(BACKGROUND_ASSET_PATH)
    assetInputStream.copyTo(fileOutputStream)
    assetInputStream.close()
    fileOutputStream.close()
    // A failed rename is surfaced as FileNotFoundException, which matches the declared throws.
    if (!tmpFile.renameTo(file)) throw FileNotFoundException(file.path)
    return file
  }

  private fun getBackgroundFilePath(): String {
    val filesDir = context.filesDir.absolutePath
    // BACKGROUND_FILE_PATH begins with a slash, so it is appended straight to the files directory
    // path.
    return "$filesDir$BACKGROUND_FILE_PATH"
  }

  companion object {

    internal const val BACKGROUND_ASSET_PATH = "background/gif_white_bg.mp4"

    private const val BACKGROUND_FILE_PATH = "/white_square.mp4"

    /**
     * A square 720×720 output with sound off, matching the 720-pixel bitmaps in
     * GifVideoBitmapProvider.
     */
    fun getVideoConfig(): VideoConfig {
      return VideoConfig(
        outputWidth = 720,
        outputHeight = 720,
        isSoundOn = false
      )
    }
  }
}
