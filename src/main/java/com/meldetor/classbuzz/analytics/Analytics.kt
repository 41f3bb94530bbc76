/*
 * Sends app events to Firebase Analytics. Most public send methods pick a fixed category and event
 * name and pass them, with at most one extra key/value, to sendEvent, which packs them into a
 * Bundle and logs it. The template event works differently: it builds its own Bundle with several
 * parameters and uses the cleaned template name as the event name. On creation the class also
 * subscribes to the stored user id stream, so the analytics user id follows the stored user. The
 * companion object holds the category and event strings, plus public screen names and parameter
 * keys.
 */
package com.meldetor.classbuzz.analytics

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.meldetor.classbuzz.api.model.TemplateWithAnalyticsInfo
import com.meldetor.classbuzz.api.model.Type
import com.meldetor.classbuzz.dagger.ForApplication
import com.meldetor.classbuzz.dagger.NetworkScheduler
import com.meldetor.classbuzz.extensions.rx.getSupportedLanguage
import com.meldetor.classbuzz.extensions.rx.onlyDefined
import com.meldetor.classbuzz.preferences.UserPreferences
import com.meldetor.classbuzz.storage.PostMediaType
import com.meldetor.classbuzz.utils.KeyValue
import com.meldetor.classbuzz.utils.putNonNullValue
import com.meldetor.classbuzz.utils.putValue
import com.meldetor.classbuzz.utils.with

import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, so the user id subscription started in init is set up once per scoped
 * component rather than once per injection.
 */
@Singleton
class Analytics @Inject constructor(@ForApplication private val context: Context,
                                    private val userPreferences: UserPreferences,
                                    @NetworkScheduler private val networkScheduler: Scheduler) {

  /**
   * Must stay declared above the init block, because Kotlin runs property initializers and init
   * blocks in source order and the subscriber set up in init writes to this field.
   */
  private val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

  init {
    // Starts the user id subscription as soon as the instance is built, so no caller has to
    // trigger it.
    updateAnalyticsUserId()
  }

  /**
   * Subscribes on the network scheduler and sets the Firebase user id for every value that passes
   * onlyDefined, so later changes to the stored user id are applied as well as the first one.
   */
  private fun updateAnalyticsUserId() {
    userPreferences.userIdFlow
        .subscribeOn(networkScheduler)
        .onlyDefined()
        .subscribe { userId -> analytics.setUserId(userId) }
  }

  /**
   * Common path for nearly every event. A null category leaves the event_category key out of the
   * bundle, and keyValue, when given, is added through putNonNullValue before the event is logged
   * under eventName.
   */
  private fun sendEvent(eventCategory: String?,
                        eventName: String,
                        keyValue: KeyValue? = null) {
    val bundle = Bundle()
    eventCategory?.let { category ->
      bundle.putString(KEY_EVENT_CATEGORY, category)
    }
    bundle.putNonNullValue(keyValue)
    analytics.logEvent(eventName, bundle)
  }

  /**
   * Both connectivity events share the Connectivity category and differ only in event name.
   */
  fun sendOnNetworkDown() =
      sendEvent(CATEGORY_CONNECTIVITY, NETWORK_DOWN)

  fun sendOnNetworkConnected() =
      sendEvent(CATEGORY_CONNECTIVITY, NETWORK_CONNECTED)

  /** Written from its caller (app.image.ActionHandler, the network monitor's events): an event of the newer category. */
  fun track(category: app.analytics2.Analytics.Category, eventName: String) =
      sendEvent(if (category == app.analytics2.Analytics.Category.CONNECTIVITY) CATEGORY_CONNECTIVITY else category.getCategoryName(), eventName)

  /**
   * viaEmail false selects the Facebook event names. For example, sendOnLoginPassed(false) logs
   * facebook_sign_in_pass under Account, while true logs sign_in_pass.
   */
  fun sendOnLoginPassed(viaEmail: Boolean) =
      sendEvent(CATEGORY_ACCOUNT, if (viaEmail) EMAIL_SIGN_IN_PASS else FACEBOOK_SIGN_IN_PASS)

  fun sendOnLoginFailed(viaEmail: Boolean) =
      sendEvent(CATEGORY_ACCOUNT, if (viaEmail) EMAIL_SIGN_IN_FAIL else FACEBOOK_SIGN_IN_FAIL)

  fun sendOnLoginHelpClick() =
      sendEvent(CATEGORY_ACCOUNT, HELP_CLICKED)

  fun sendOnForgotPassword() =
      sendEvent(CATEGORY_ACCOUNT, FORGOT_PASSWORD)

  fun sendOnMembershipAlert() =
      sendEvent(CATEGORY_ACCOUNT, MEMBERSHIP_ALERT)

  fun sendOnTermsAgreed() =
      sendEvent(CATEGORY_HOME, TERMS_AGREE)

  fun sendOnTermsDisagreed() =
      sendEvent(CATEGORY_HOME, TERMS_DISAGREE)

  fun sendOnQuickTips() =
      sendEvent(CATEGORY_SETTINGS, QUICK_TIPS)

  fun sendOnFAQ() =
      sendEvent(CATEGORY_SETTINGS, FAQ)

  fun sendOnSendFeedback() =
      sendEvent(CATEGORY_SETTINGS, SEND_FEEDBACK)

  fun sendOnTermsAndConditions() =
      sendEvent(CATEGORY_SETTINGS, TERMS_AND_CONDITION)

  fun sendOnThirdPartySoftware() =
      sendEvent(CATEGORY_SETTINGS, THIRD_PARTY_SOFTWARE)

  fun sendOnSignOut() =
      sendEvent(CATEGORY_SETTINGS, SIGN_OUT)

  fun sendOnPostShared() =
      sendEvent(CATEGORY_SETTINGS, POST_HISTORY)

  /**
   * The boolean only chooses between the allow and deny event names; both go under the Background
   * category with no extra parameter.
   */
  fun sendOnCameraPermissionChanged(cameraPermissionGranted: Boolean) =
      if (cameraPermissionGranted) sendEvent(CATEGORY_BACKGROUND, ALLOW_CAMERA)
      else sendEvent(CATEGORY_BACKGROUND, DENY_CAMERA)

  fun sendOnMicrophonePermissionChanged(microphonePermissionGranted: Boolean) =
      if (microphonePermissionGranted) sendEvent(CATEGORY_BACKGROUND, ALLOW_MICROPHONE)
      else sendEvent(CATEGORY_BACKGROUND, DENY_MICROPHONE)

  /** Identifies the fetched user in analytics (written from its caller: app.auth.UserDao). */
  fun onUserChanged(user: tracking.User) = analytics.setUserId(user.id)

  fun sendOnPostWithBlankTemplate() {
    sendEvent(CATEGORY_HOME, TEMPLATE_BLANK_SELECTION)
  }

  /**
   * This event is named after the template itself and carries category, language, section, group
   * and media type as parameters, written straight into a Bundle instead of going through
   * sendEvent.
   */
  fun sendOnPostWithZumbaTemplate(templateWithAnalyticsInfo: TemplateWithAnalyticsInfo) {
    // Turns a template name into an event name: each run of whitespace becomes one underscore,
    // every character other than ASCII letters, digits and underscore is dropped, then the result
    // is lowercased. For example, "Dance Party! 2" becomes "Dance_Party!_2", then "Dance_Party_2",
    // then "dance_party_2".
    fun getName(templateWithAnalyticsInfo: TemplateWithAnalyticsInfo): String {
      val templateName = templateWithAnalyticsInfo.template.name
      var templateNameAnalytics = Regex("\\s+").replace(templateName, "_")
      templateNameAnalytics = Regex("[^A-Za-z0-9_]").replace(templateNameAnalytics, "")
      return templateNameAnalytics.lowercase()
    }

    // Media type follows only the template duration: a duration above zero gives "video", while
    // zero, a negative value or null gives "image". For example, duration 30 logs "video".
    fun getMediaType(template: TemplateWithAnalyticsInfo): String =
        when (if ((template.template.duration ?: 0) > 0) Type.Slug.VIDEO else Type.Slug.IMAGE) {
          Type.Slug.IMAGE -> "image"
          Type.Slug.VIDEO -> "video"
          Type.Slug.COLOR -> "color"
        }

    val resources = context.resources
    // The language is read from the app resources and sent as a parameter; it does not change the
    // event name.
    val language = resources.getSupportedLanguage()
    val name = getName(templateWithAnalyticsInfo)
    val mediaType = getMediaType(templateWithAnalyticsInfo)
    // putValue is used for every entry here, including the category, which sendEvent instead
    // writes with putString.
    Bundle().run {
      putValue(with(KEY_EVENT_CATEGORY, CATEGORY_HOME))
      putValue(with(PARAM_LANGUAGE, language))
      putValue(with(PARAM_SECTION_NAME, templateWithAnalyticsInfo.sectionName))
      putValue(with(PARAM_GROUP_NAME, templateWithAnalyticsInfo.groupName))
      putValue(with(PARAM_MEDIA_TYPE, mediaType))
      analytics.logEvent(name, this)
    }
  }

  /**
   * Only PostMediaType.Video maps to "video"; every other media type is reported as "image",
   * including any type added to PostMediaType later.
   */
  fun sendOnPostWithLocalMedia(mediaType: PostMediaType) {
    val mediaTypeKeyValue = when (mediaType) {
      PostMediaType.Video -> with(PARAM_MEDIA_TYPE, "video")
      else -> with(PARAM_MEDIA_TYPE, "image")
    }
    sendEvent(CATEGORY_BACKGROUND, CAMERA_ROLL, mediaTypeKeyValue)
  }

  fun sendOnPostWithLocalTrim() =
      sendEvent(CATEGORY_BACKGROUND, TRIM_CAMERA_ROLL_VIDEO)

  /**
   * The resource-based events each pass the given id as the single resourceId parameter and differ
   * only in category and event name.
   */
  fun sendOnPostWithZumbaTrim(resourceId: String) =
      sendEvent(CATEGORY_BACKGROUND, TRIM_PICKED_ZUMBA_VIDEO,
          with(PARAM_RESOURCE_ID, resourceId))

  fun sendPickedZumbaImage(resourceId: String) =
      sendEvent(CATEGORY_BACKGROUND, PICKED_ZUMBA_IMAGE,
          with(PARAM_RESOURCE_ID, resourceId))

  fun sendOnPostCompletedWithZumbaImage(resourceId: String) =
      sendEvent(CATEGORY_BACKGROUND, COMPLETED_POST_ZUMBA_IMAGE,
          with(PARAM_RESOURCE_ID, resourceId))

  fun sendPickedZumbaVideo(resourceId: String) =
      sendEvent(CATEGORY_BACKGROUND, PICKED_ZUMBA_VIDEO,
          with(PARAM_RESOURCE_ID, resourceId))

  fun sendOnPostCompletedWithZumbaVideo(resourceId: String) =
      sendEvent(CATEGORY_BACKGROUND, COMPLETED_POST_ZUMBA_VIDEO,
          with(PARAM_RESOURCE_ID, resourceId))

  fun sendOnPostCompletedWithZumbaColor(resourceId: String) =
      sendEvent(CATEGORY_BACKGROUND, COMPLETED_POST_COLOR,
          with(PARAM_RESOURCE_ID, resourceId))

  /**
   * resourceIds is sent unchanged under the same resourceId key as the single-id events, so any
   * joining of several ids happens before this call.
   */
  fun sendOnPostCompletedWithSticker(resourceIds: String) =
      sendEvent(CATEGORY_STICKERS, COMPLETED_POST_ZUMBA_STICKERS,
          with(PARAM_RESOURCE_ID, resourceIds))

  fun sendPickedSticker(resourceId: String) =
      sendEvent(CATEGORY_STICKERS, PICKED_ZUMBA_STICKER,
          with(PARAM_RESOURCE_ID, resourceId))

  fun sendOnPostWithPickedSnippets(resourceId: String) =
      sendEvent(CATEGORY_TEXT, COMPLETED_POST_ZUMBA_SNIPPETS,
          with(PARAM_RESOURCE_ID, resourceId))

  fun sendOnShareCompletedPost() =
      sendEvent(CATEGORY_SHARE, SHARE_POST)

  /**
   * Only video shares carry the sound flag; sendOnShareCompletedPost sends no parameter.
   */
  fun sendOnShareCompletedVideoPost(isSoundEnabled: Boolean) =
      sendEvent(CATEGORY_SHARE, SHARE_VIDEO_POST,
          with(PARAM_SOUND_ENABLED, isSoundEnabled))

  /**
   * Each time-spent method sends the given duration unchanged as the time parameter under
   * SpentTime, with one event name per screen; no unit conversion happens here.
   */
  fun sendOnTimeSpentInHomeScreen(timeSpent: Long) =
      sendEvent(CATEGORY_SPENT_TIME, TIME_SPENT_HOME,
          with(PARAM_TIME, timeSpent))

  fun sendOnTimeSpentInBackgroundScreen(timeSpent: Long) =
      sendEvent(CATEGORY_SPENT_TIME, TIME_SPENT_BACKGROUND,
          with(PARAM_TIME, timeSpent))

  fun sendOnTimeSpentInStickersScreen(timeSpent: Long) =
      sendEvent(CATEGORY_SPENT_TIME, TIME_SPENT_STICKERS_AND_TEXT,
          with(PARAM_TIME, timeSpent))

  fun sendOnTimeSpentInShareScreen(timeSpent: Long) =
      sendEvent(CATEGORY_SPENT_TIME, TIME_SPENT_SHARE,
          with(PARAM_TIME, timeSpent))

  fun sendOnTimeSpentInHistoryScreen(timeSpent: Long) =
      sendEvent(CATEGORY_SPENT_TIME, TIME_SPENT_POST_HISTORY,
          with(PARAM_TIME, timeSpent))

  fun sendOnTimeSpentInTipsScreen(timeSpent: Long) =
      sendEvent(CATEGORY_SPENT_TIME, TIME_SPENT_QUICK_TIPS,
          with(PARAM_TIME, timeSpent))

  /**
   * The public members are screen names and parameter keys for other classes; the private ones are
   * reachable only through the send methods above.
   */
  companion object {
    // SCREEN_HOME and CATEGORY_HOME hold the same string, but one names a screen and the other an
    // event category, so changing one leaves the other as it is.
    const val SCREEN_HOME = "Homepage"
    const val SCREEN_LOGIN = "Login"
    const val SCREEN_FORGOT_PASSWORD = "Forgot password"
    const val SCREEN_SETTINGS = "Settings"
    const val SCREEN_BACKGROUND_SELECTION = "Background selection"
    const val SCREEN_CAMERA_ROLL = "Camera Roll"
    const val SCREEN_TRIM = "Trim"
    const val SCREEN_VIDEOS = "Videos"
    const val SCREEN_IMAGES = "Images"
    const val SCREEN_COLORS = "Colors"
    const val SCREEN_STICKERS = "Stickers"
    const val SCREEN_TEXT = "Text"

    private const val CATEGORY_HOME = "Homepage"
    private const val CATEGORY_ACCOUNT = "Account"
    private const val CATEGORY_SETTINGS = "Settings"
    private const val CATEGORY_CONNECTIVITY = "Connectivity"
    private const val CATEGORY_STICKERS = "Stickers"
    private const val CATEGORY_TEXT = "Text"
    private const val CATEGORY_BACKGROUND = "Background"
    private const val CATEGORY_SHARE = "Share"
    private const val CATEGORY_SPENT_TIME = "SpentTime"
    // Bundle key under which both sendEvent and the template event store the category.
    private const val KEY_EVENT_CATEGORY = "event_category"
    private const val NETWORK_CONNECTED = "network_connected"
    private const val NETWORK_DOWN = "network_down"
    // The email sign-in names have no prefix while the Facebook ones do, so the event name alone
    // tells the two sign-in paths apart.
    private const val EMAIL_SIGN_IN_FAIL = "sign_in_fail"
    private const val EMAIL_SIGN_IN_PASS = "sign_in_pass"
    private const val FACEBOOK_SIGN_IN_FAIL = "facebook_sign_in_fail"
    private const val FACEBOOK_SIGN_IN_PASS = "facebook_sign_in_pass"
    private const val HELP_CLICKED = "help_sign_in"
    private const val FORGOT_PASSWORD = "forgot_password"
    private const val MEMBERSHIP_ALERT = "membership_alert"
    private const val TERMS_AGREE = "terms_and_conditions_agree"
    private const val TERMS_DISAGREE = "terms_and_conditions_disagree"
    private const val QUICK_TIPS = "quick_tips"
    private const val FAQ = "faq"
    private const val SEND_FEEDBACK = "send_feedback"
    private const val TERMS_AND_CONDITION = "terms_and_conditions"
    private const val THIRD_PARTY_SOFTWARE = "third_party_software"
    private const val SIGN_OUT = "sign_out"
    private const val POST_HISTORY = "post_history"
    private const val PICKED_ZUMBA_IMAGE = "picked_zumba_image"
    private const val COMPLETED_POST_ZUMBA_IMAGE = "completed_post_zumba_image"
    private const val ALLOW_CAMERA = "allow_camera"
    private const val DENY_CAMERA = "deny_camera"
    private const val ALLOW_MICROPHONE = "allow_microphone"
    private const val DENY_MICROPHONE = "deny_microphone"
    private const val TEMPLATE_BLANK_SELECTION = "template_blank_selection"
    private const val PICKED_ZUMBA_VIDEO = "picked_zumba_video"
    private const val COMPLETED_POST_ZUMBA_VIDEO = "completed_post_zumba_video"
    private const val COMPLETED_POST_COLOR = "completed_post_color"
    private const val COMPLETED_POST_ZUMBA_STICKERS = "completed_post_zumba_sticker"
    private const val PICKED_ZUMBA_STICKER = "picked_zumba_sticker"
    private const val COMPLETED_POST_ZUMBA_SNIPPETS = "completed_post_zumba_snippet"
    private const val TIME_SPENT_HOME = "time_spent_homescreen"
    private const val TIME_SPENT_BACKGROUND = "time_spent_background"
    private const val TIME_SPENT_STICKERS_AND_TEXT = "time_spent_stickers_and_text"
    private const val TIME_SPENT_SHARE = "time_spent_share"
    private const val TIME_SPENT_POST_HISTORY = "time_spent_post_history"
    private const val TIME_SPENT_QUICK_TIPS = "time_spent_tips"
    // Parameter keys are public and serve as Bundle keys through with(...) in the send methods.
    const val PARAM_RESOURCE_ID = "resourceId"
    const val PARAM_COUNT = "count"
    const val PARAM_SECTION_NAME = "sectionName"
    const val PARAM_LANGUAGE = "language"
    const val PARAM_MEDIA_TYPE = "mediaType"
    const val PARAM_GROUP_NAME = "groupName"
    const val PARAM_SOUND_ENABLED = "isSoundEnabled"
    const val PARAM_TIME = "time"
    private const val TRIM_CAMERA_ROLL_VIDEO = "trim_camera_roll_video"
    private const val TRIM_PICKED_ZUMBA_VIDEO = "trim_picked_zumba_video"
    private const val SHARE_POST = "share_post"
    private const val SHARE_VIDEO_POST = "share_video_post"
    private const val CAMERA_ROLL = "camera_roll"
  }
}
