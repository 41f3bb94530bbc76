/*
 * Formats app state (stickers, background, RAM, image cache category, locale and user) into tagged
 * strings and passes each through logIfDebugAndToFirebase. That method writes to logcat in debug
 * builds. In release or staging builds it writes to Crashlytics, either as a custom key that keeps
 * only the last message per tag or as an appended log line. Being an object, it holds no state
 * between calls.
 */
package com.meldetor.classbuzz.analytics

import arrow.core.None
import arrow.core.Option
import arrow.core.Some

import com.bumptech.glide.MemoryCategory
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.meldetor.classbuzz.api.model.UserResponse
import com.meldetor.classbuzz.utils.BuildConfigUtils
import com.meldetor.classbuzz.utils.Logger
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundMedia
import sticker.entity.Entity as MotionEntity

import java.util.Locale

object FirebaseLogger {
  private const val KEY_RAM_AMOUNT = "RAMAmount"
  private const val KEY_GLIDE_CATEGORY = "GlideMemoryCategory"
  private const val KEY_STICKER = "Sticker"
  private const val KEY_BACKGROUND = "Background"
  private const val KEY_USER_LOCALE = "Locale"
  private const val KEY_USER = "User"

  /**
   * All entries from one call share a logId taken from the current time, and each sticker gets its
   * own key by list index, such as Sticker:0 and Sticker:1, so stickers in one call do not
   * overwrite each other.
   */
  fun logStickersToFirebase(entities: List<MotionEntity>) {
    val logId = System.currentTimeMillis()
    entities.forEachIndexed { index, sticker ->
      val key = "$KEY_STICKER:$index"
      val message = "logId:$logId, $sticker. $KEY_STICKER: ${sticker.sticker}"
      logIfDebugAndToFirebase(key, message)
    }
  }

  /**
   * Some logs the wrapped media's toString and None logs a fixed text, so the Background key is
   * written in both cases.
   */
  fun logBackgroundToFirebase(background: Option<BackgroundMedia>) {
    val message =
        when (background) {
          is Some -> background.t.toString()
          is None -> "No background"
        }
    logIfDebugAndToFirebase(KEY_BACKGROUND, message)
  }

  fun logRamAmount(availableRamMB: Int, isLowRamDevice: Boolean) {
    val message = "Available RAM: $availableRamMB. Is low RAM device?: $isLowRamDevice"
    logIfDebugAndToFirebase(KEY_RAM_AMOUNT, message)
  }

  fun logGlideCategory(memoryCategory: MemoryCategory) {
    val message = "Category: $memoryCategory"
    logIfDebugAndToFirebase(KEY_GLIDE_CATEGORY, message)
  }

  fun logLocale(locale: Locale) {
    logIfDebugAndToFirebase(KEY_USER_LOCALE, locale.toString())
  }

  fun logUser(user: UserResponse) {
    logIfDebugAndToFirebase(KEY_USER, user.toString())
  }

  /**
   * Debug builds print msg, with null shown as "null". Crashlytics receives only non-null
   * messages, and only in release or staging builds. When updatable is true, the message becomes a
   * custom key that replaces the previous value for the tag; when false, it is appended as a log
   * line holding both tag and message.
   */
  fun logIfDebugAndToFirebase(tag: String, msg: String?, updatable: Boolean = true) {
    if (BuildConfigUtils.isDebug()) Log.d(tag, msg.toString())

    if (BuildConfigUtils.isReleaseOrStaging() && msg != null) {
      if (updatable) {
        FirebaseCrashlytics.getInstance().setCustomKey(tag, msg)
      } else {
        FirebaseCrashlytics.getInstance().log("TAG: $tag, message: $msg")
      }
    }
  }
}
