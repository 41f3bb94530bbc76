/*
 * Shows one post's history screen. It formats the last posted and updated timestamps from the
 * intent into a label. It then binds at ON_CREATE to presenter streams that add a PostFragment,
 * share the post or close the screen, and to delete-button clicks that open DeletePostDialog. The
 * toolbar's home item closes the screen.
 */
package com.meldetor.classbuzz.view.history.post

import analytics.Analytics
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.commit
import baseactivity.BaseRxActivity
import bindings.PostBinding
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.view.base.rx.RxLifecycleActivity
import dialogs.DialogUtils
import javax.inject.Inject
import postcontent.PostFragment
import postdetails.DeletePostDialog
import postdetails.PostPresenter
import viewutils.ViewUtils

class PostActivity : BaseRxActivity() {
    @Inject
    lateinit var presenter: PostPresenter

    @Inject
    lateinit var analytics: Analytics

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        PostBinding.inflate(layoutInflater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for request code 10 logs the event, whatever the resultCode.
        if (requestCode == 10) {
            analytics.trackEvent("Settings", "post_history")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.postToolbar)
        M()?.m(true)

        // Missing extras become 0L and are passed unchanged to formatTimes.
        val lastTimePosted = intent.getLongExtra("last_time_posted_extra", 0L)
        val lastTimeUpdated = intent.getLongExtra("last_time_updated_extra", 0L)

        binding.postLastShare.text =
            ViewUtils.formatTimes(resources, lastTimePosted, lastTimeUpdated)

        // add rather than replace is used, so two showFragment emissions would stack two
        // PostFragments in post_container.
        observeInStage(presenter.showFragment, RxLifecycleActivity.LifecycleStage.ON_CREATE) { post ->
            supportFragmentManager.commit {
                val fragment = PostFragment().apply {
                    arguments = Bundle().apply {
                        // putSerializable requires the emitted post to be Serializable, and
                        // PostFragment reads it back under the "post_file" key.
                        putSerializable("post_file", post)
                    }
                }
                add(R.id.post_container, fragment)
            }
        }

        observeInStage(presenter.share, RxLifecycleActivity.LifecycleStage.ON_CREATE) {
            ViewUtils.sharePost(this, it)
        }

        observeInStage(presenter.finish, RxLifecycleActivity.LifecycleStage.ON_CREATE) {
            finish()
        }

        // Every click builds a new dialog and shows it under the tag "DeletePostDialog".
        subscribeInStage(ViewUtils.clicks(binding.postDeleteBtn), RxLifecycleActivity.LifecycleStage.ON_CREATE) {
            DeletePostDialog().apply {
                setDialogStyle(R.style.DialogTransparentBackgroundClosable)
            }.also {
                DialogUtils.showDialog(supportFragmentManager, it, "DeletePostDialog")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Home here finishes the activity instead of navigating to a parent.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
