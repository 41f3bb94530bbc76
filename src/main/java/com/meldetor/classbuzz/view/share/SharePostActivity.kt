/*
 * Shows a post's share screen: it inflates the header layout, sets up the toolbar with an up
 * arrow, and subscribes to the presenter's streams to share files, show the created or updated
 * label, open the share settings dialog and add the preview fragment. The presenter, the
 * list-state holder and analytics are lateinit, so they must be set before onCreate runs or the
 * first access throws. Results that come back with request code 10 log share events, plus an extra
 * sound event for video posts.
 */
package com.meldetor.classbuzz.view.share

import com.jakewharton.rxbinding3.view.clicks
import app.analytics2.Analytics
import app.analytics2.OriginScreen
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.commit
import app.view.rx.RxBaseActivity
import app.builder.ui.ListState
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.view.main.MainActivity
import com.meldetor.classbuzz.utils.LogTimeScreen as ScreenName
import app.image.toKeyValue
import app.binding.RelativeHeaderBinding
import app.history.DisplayDate
import com.meldetor.classbuzz.storage.PostMediaType as MediaType
import app.post.media.PostFile
import app.preview.PostPreviewFragment
import app.posthistory.SharePostPresenter
import app.posthistory.ShareSettingsFragment
import app.posthistory.ShareHelper.shareFile
import tracking.AnalyticsProvider
import app.view.showDialog

class SharePostActivity : RxBaseActivity() {

    lateinit var presenter: SharePostPresenter
    lateinit var builderAnalyticsManager: ListState
    lateinit var analytics: Analytics

    /**
     * Inflated on first access in onCreate; NONE means the lazy does no locking, so it assumes
     * single-thread access.
     */
    val binding: RelativeHeaderBinding by lazy(LazyThreadSafetyMode.NONE) { RelativeHeaderBinding.inflate(layoutInflater) }

    override val config: ScreenName get() = ScreenName.SHARE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The page-view event goes only to the one provider in the set, not to every provider.
        analytics.trackEvent(null, "ClassBuzz_Sharepage_View", providers = setOf(AnalyticsProvider.Sprig))
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // Tapping the subtitle goes to the main screen; CLEAR_TOP removes activities stacked above
        // an existing main instance instead of adding another on top.
        bindLifecycle(binding.subtitleText.clicks()) {
            startActivity(MainActivity.newIntent(this, isFromQuickTips = false).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
        bindPause(presenter.shareResult) {
            // Each share result is handed to the share helper first, then its media type is
            // recorded against the post-created origin.
            shareFile(this, it)
            analytics.trackOrigin(OriginScreen.POST_CREATED, it.mediaType)
        }
        bindPause(presenter.updatedLabel) {
            // The when covers both DisplayDate cases, picking a different string for each with the
            // date as its format argument.
            val text = when (it) {
                is DisplayDate.Created -> resources.getString(2131952015, it.date)
                is DisplayDate.Updated -> resources.getString(2131952022, it.date)
            }
            binding.detailText.text = text
        }
        bindPause(presenter.shareClicks) {
            val dialog = ShareSettingsFragment()
            dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 2132017442)
            supportFragmentManager.showDialog(dialog, "SaveToHistoryDialog")
        }
        bindPause(presenter.initialState) {
            supportFragmentManager.commit {
                val fragment = PostPreviewFragment()
                // The initial state goes to the preview fragment as a Serializable argument, so it
                // is kept in the fragment's arguments bundle.
                fragment.arguments = Bundle().apply { putSerializable("post_preview_data", it) }
                add(R.id.previewContainer, fragment)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 10 is handled; the post comes from the extra this activity was started
        // with, and the cast throws if that extra is missing or has another type.
        if (requestCode == 10) {
            val post = intent.getSerializableExtra("extra_post_data") as PostFile
            val track = builderAnalyticsManager.analytics
            track.trackEvent(Analytics.AnalyticsCategory.SHARE, "share_post")
            if (post.mediaType == MediaType.Video) {
                // The video event is sent only when the cached flag is non-null, with its value
                // under the isSoundEnabled key.
                builderAnalyticsManager.cachedFlag?.let {
                    track.trackEvent(Analytics.AnalyticsCategory.SHARE, "share_video_post", it.toKeyValue("isSoundEnabled"))
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow reports android.R.id.home, and it just finishes this screen.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

}
