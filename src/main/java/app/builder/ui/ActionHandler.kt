/*
 * Handles three kinds of events for the builder screen. Kind 0 opens the video trim page with the
 * given TrimVideoData. Kind 1 pushes an EntitiesAndAction into a MotionView. Any other kind reads
 * a pending dynamic link, parses it with the DeepLinkManager held as target, and hands any
 * recognised deep link to that manager's router.
 */
package app.builder.ui

import android.os.Bundle
import com.meldetor.classbuzz.view.trimmer.TrimVideoData
import com.meldetor.classbuzz.view.trimmer.VideoTrimFragment as VideoFragment
import com.meldetor.classbuzz.deeplinks.DeepLinkManager as DeepLinkHandler
import app.sticker.entity.EntitiesAndAction
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.meldetor.classbuzz.utils.Logger
import com.meldetor.classbuzz.view.builder.BuilderActivity
import com.meldetor.classbuzz.view.builder.BuilderPage
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.MotionView

class ActionHandler(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val data = value as TrimVideoData
                val activity = target as BuilderActivity
                val fragment = VideoFragment()
                val bundle = Bundle()
                // The trim fragment reads its data from the "video" argument key, so this key and
                // the fragment's lookup must match.
                bundle.putSerializable("video", data)
                fragment.arguments = bundle
                // The fragment is shown first and then the presenter is told the same page, so the
                // two stay in step.
                activity.showPage(fragment, BuilderPage.TrimFragmentPage(), true)
                activity.presenter.showPage(BuilderPage.TrimFragmentPage())
            }
            1 -> {
                val entities = value as EntitiesAndAction
                (target as MotionView).updateEntities(entities)
            }
            else -> {
                // The link data may be null. In that case handled stays null and the log line
                // below shows a null link.
                val linkData = value as PendingDynamicLinkData?
                val handled = linkData?.link?.let { uri ->
                    val handler = target as DeepLinkHandler
                    handler.parseDeepLink(uri)?.let { deepLink ->
                        handler.router.notifyAboutDeepLink(deepLink)
                        // Returning Unit marks the link as handled, so the null check below does
                        // not log it.
                        Unit
                    }
                }
                // Links that are missing or not recognised are only logged
                if (handled == null) {
                    Logger.log("DynamicLink", "Failed getting dynamic link " + linkData?.link, null)
                }
            }
        }
    }
}
