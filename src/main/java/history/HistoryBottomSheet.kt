/*
 * The sheet reads its post from the fragment arguments that newInstance fills, and shows the edit
 * and preview rows only when the post has what those actions need. Each chosen action goes to the
 * presenter, and then the sheet closes. Deleting takes two steps: the delete row opens a confirm
 * dialog as a child fragment, and only a signal on the bridge's confirmSubject makes the presenter
 * delete the post. The lateinit fields must be injected before any view code reads them.
 */
package history

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.analytics2.OriginScreen
import app.history.PostSummary
import app.post.delete.DeleteConfirmDialog
import app.post.delete.DeleteDialogBridgePresenter
import app.view.setVisibilityDefault
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.analytics.Analytics
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable

/**
 * The actions of one post of the user's history (edit, preview, delete), shown from the post history screen and the home
 * feed (written from its callers: PostHistoryActivity, MainTabFragment, and the injectors setting its fields).
 */
class HistoryBottomSheet : BottomSheetDialogFragment() {

    lateinit var presenter: HistoryPresenter2

    lateinit var deleteDialogBridgePresenter: DeleteDialogBridgePresenter

    lateinit var analytics: Analytics

    private val disposables = CompositeDisposable()

    /**
     * The post is read from the arguments on every access and is never cached, so it also works
     * after the fragment is recreated from saved state. It throws if the sheet was built without
     * newInstance.
     */
    private val post: PostSummary
        get() = requireArguments().getSerializable(POST_EXTRA) as PostSummary

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit presenter fields are set before
        // any lifecycle callback can read them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_history, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.history_edit)!!.apply {
            // All three conditions must hold for the row to show. For example, an editable post
            // with an id but a null license hides the edit row.
            setVisibilityDefault(post.isEditable && post.id != null && post.license != null)
            setOnClickListener {
                presenter.edit(post)
                dismiss()
            }
        }
        view.findViewById<TextView>(R.id.history_preview)!!.apply {
            setVisibilityDefault(post.post != null)
            setOnClickListener {
                presenter.preview(post)
                dismiss()
            }
        }
        view.findViewById<TextView>(R.id.history_delete)!!.setOnClickListener {
            DeleteConfirmDialog().show(childFragmentManager, "DeleteConfirmDialog")
        }
        // Delete runs only when the confirm dialog signals through the bridge. The subscription
        // lasts until onDestroyView clears it.
        disposables.add(deleteDialogBridgePresenter.confirmSubject.subscribe {
            presenter.delete(post)
            dismiss()
        })
    }

    override fun onDestroyView() {
        // clear() is used instead of dispose(), so the container can take new subscriptions if a
        // fresh view is created later.
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        private const val POST_EXTRA = "history_post_extra"
        private const val ORIGIN_EXTRA = "origin_screen_extra"

        fun newInstance(post: PostSummary, originScreen: OriginScreen) = HistoryBottomSheet().apply {
            arguments = Bundle().apply {
                putSerializable(POST_EXTRA, post)
                putSerializable(ORIGIN_EXTRA, originScreen)
            }
        }
    }
}
