/*
 * Picks and builds the object that turns a user's PostData into a post, based on the background
 * kind and on whether any sticker is a GIF. getPostCreator checks video first, then image, then
 * GIF, and throws for anything else. The video and GIF creators both get a VideoConverter made
 * from a bitmap provider and a VideoConfig. The GIF path always uses the fixed config from
 * GifPostCreator, while the video path takes its config from the background. The download manager
 * is Lazy, so it is only resolved when a video creator is built.
 */
package com.meldetor.classbuzz.postcreator

import android.content.Context

import com.meldetor.classbuzz.dagger.ComputationScheduler
import com.meldetor.classbuzz.dagger.ForApplication
import com.meldetor.classbuzz.postcreator.gif.GifPostCreator
import com.meldetor.classbuzz.postcreator.gif.GifVideoBitmapProvider
import com.meldetor.classbuzz.postcreator.image.ImagePostCreator
import com.meldetor.classbuzz.postcreator.utils.PostBackground
import com.meldetor.classbuzz.postcreator.video.haveAnyGIF
import com.meldetor.classbuzz.postcreator.video.BitmapProvider
import com.meldetor.classbuzz.postcreator.video.VideoBitmapProvider
import com.meldetor.classbuzz.postcreator.video.VideoConfig
import com.meldetor.classbuzz.postcreator.video.VideoPostCreator
import com.meldetor.classbuzz.postcreator.video.processing.VideoConverter
import com.meldetor.classbuzz.storage.PostStorageManager
import com.meldetor.classbuzz.videodownload.VideoDownloadManager

import dagger.Lazy

import io.reactivex.Scheduler

import javax.inject.Inject

/**
 * Provides PostCreator for various cases
 */
class PostCreatorFactory @Inject constructor(
  @ForApplication private val context: Context,
  @ComputationScheduler private val computationScheduler: Scheduler,
  private val postStorageManager: PostStorageManager,
  private val downloadManager: Lazy<VideoDownloadManager>
) {
  fun getPostCreator(postData: PostData): Creator {
    // The order matters: a video background wins even when GIF stickers are present, and an image
    // or empty background with any GIF sticker falls through to the GIF branch.
    return when {
      isVideoPost(postData) -> {
        videoPostCreator(postData)
      }
      isImagePost(postData) -> {
        imagePostCreator(postData)
      }
      isGifPost(postData) -> {
        gifPostCreator(postData)
      }
      else -> {
        throw IllegalStateException("Unknown post type: $postData")
      }
    }
  }

  private fun imagePostCreator(postData: PostData): ImagePostCreator {
    return ImagePostCreator(
      postData,
      postStorageManager,
      computationScheduler
    )
  }

  private fun gifPostCreator(postData: PostData): GifPostCreator {
    return GifPostCreator(
      computationScheduler,
      context,
      postStorageManager,
      getVideoConverter(
        bitmapProvider = GifVideoBitmapProvider(
          background = postData.background,
          originalSizeStickers = postData.stickers
        ),
        videoConfig = GifPostCreator.getVideoConfig()
      )
    )
  }

  /**
   * The casts below hold only because getPostCreator calls this after isVideoPost returned true.
   */
  private fun videoPostCreator(postData: PostData): VideoPostCreator {
    return VideoPostCreator(
      postData.background as PostBackground.VideoBackground,
      computationScheduler,
      postStorageManager,
      downloadManager.get(),
      getVideoConverter(
        bitmapProvider = VideoBitmapProvider(postData.stickers),
        videoConfig = (postData.background as PostBackground.VideoBackground).videoConfig
      )
    )
  }

  private fun getVideoConverter(
    bitmapProvider: BitmapProvider,
    videoConfig: VideoConfig
  ): VideoConverter {
    return VideoConverter(
      bitmapProvider = bitmapProvider,
      videoConfig = videoConfig
    )
  }

  private fun isImagePost(postData: PostData): Boolean {
    return (
      postData.background is PostBackground.ImageBackground ||
        postData.background is PostBackground.NoBackground
      ) &&
      !postData.stickers.haveAnyGIF()
  }

  private fun isVideoPost(postData: PostData): Boolean {
    return postData.background is PostBackground.VideoBackground
  }

  /**
   * With video checked first in getPostCreator, the negation here only matters if that order
   * changes.
   */
  private fun isGifPost(postData: PostData): Boolean {
    return !isVideoPost(postData) && postData.stickers.haveAnyGIF()
  }
}
