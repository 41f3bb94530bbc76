/*
 * Shows one post from the history on its own screen. start() puts the post and its thumbnail URL
 * into the intent, onCreate reads them back and passes them to a PostPreviewFragment added to the
 * root container, and a tap on the secondary container closes the screen.
 */
package com.meldetor.classbuzz.view.history.post

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import app.binding.FragmentContainerBinding
import com.meldetor.classbuzz.R
import app.preview.PostPreviewData
import app.preview.PostPreviewFragment
import app.view.rx.RxBaseActivity
import app.history.PostSummary

class PostPreviewActivity : RxBaseActivity() {

    /**
     * The inflated FragmentContainerView is passed as both constructor arguments, so rootView and
     * secondaryContainer may be the same view. NONE skips locking because the binding is only read
     * from onCreate, on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        val rootView = layoutInflater.inflate(R.layout.fragment_container, null, false)
            ?: throw NullPointerException("rootView")
        val container = rootView as FragmentContainerView
        FragmentContainerBinding(container, container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)

        // After a recreation the fragment manager restores the fragment by itself, so adding it
        // again here would stack a second copy.
        if (savedInstanceState == null) {
            val postPreviewData =
                intent.getSerializableExtra("preview_data_extra") as PostPreviewData

            supportFragmentManager.commit {
                val postFragment: Fragment = PostPreviewFragment().apply {
                    // The fragment gets the data under its own key, "post_preview_data", not under
                    // the intent key "preview_data_extra".
                    arguments = Bundle().apply { putSerializable("post_preview_data", postPreviewData) }
                }
                add(R.id.root, postFragment)
            }
        }

        binding.secondaryContainer.setOnClickListener {
            finish()
        }
    }

    companion object {
        /** Written from its caller (PostHistoryActivity): opens the preview of a post of the history. */
        fun start(activity: Activity, post: PostSummary) = activity.startActivity(
            Intent(activity, PostPreviewActivity::class.java)
                .putExtra("preview_data_extra", PostPreviewData(post.post!!, post.thumbnailUrl))
        )
    }
}
