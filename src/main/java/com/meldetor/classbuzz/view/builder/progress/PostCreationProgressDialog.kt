/*
 * Shows a progress dialog for post creation that the user cannot dismiss with back or an outside
 * tap, driven by streams on the injected EditorViewModel. Once the view exists, progressState
 * updates the stage text and the progress bar. Either postCreated or a tap on the cancel text
 * dismisses the dialog. Whenever the view is destroyed, for any reason, cancelPostCreation is
 * signalled and the subscriptions are dropped. The presenter must be injected before onViewCreated
 * runs.
 */
package com.meldetor.classbuzz.view.builder.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.jakewharton.rxbinding3.view.clicks
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.view.base.BaseDialogFragment
import app.builder.background.EditorViewModel
import app.builder.background.PostProgressData
import com.meldetor.classbuzz.widget.AnimatedProgressBar
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class PostCreationProgressDialog : BaseDialogFragment() {

    companion object {
        const val TAG: String = "PostCreationProgressDialog"

        fun newInstance(): PostCreationProgressDialog {
            val fragment = PostCreationProgressDialog()
            // Set before the dialog is shown, so the no-title, transparent style applies when the
            // dialog is built.
            fragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTransparentBackgroundClosable)
            return fragment
        }
    }

    @Inject
    lateinit var presenter: EditorViewModel

    private val compositeDisposable = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_post_creating_progress, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog closes only through the cancel text or postCreated.
        isCancelable = false
        compositeDisposable.addAll(
            presenter.progressState.subscribe { handlePostCreationProgress(it) },
            presenter.postCreated.subscribe { dismissAllowingStateLoss() },
            requireView().findViewById<TextView>(R.id.dialog_post_progress_cancel)!!.clicks()
                .subscribe { dismissAllowingStateLoss() }
        )
    }

    override fun onDestroyView() {
        // This runs on every view teardown, including the dismissal after postCreated.
        presenter.cancelPostCreation.onNext(Unit)
        super.onDestroyView()
        // clear() rather than dispose() leaves the composite usable if the view is created again.
        compositeDisposable.clear()
    }

    private fun handlePostCreationProgress(data: PostProgressData) {
        requireView().findViewById<TextView>(R.id.dialog_post_progress_stage)!!.apply {
            text = data.message
        }
        requireView().findViewById<AnimatedProgressBar>(R.id.dialog_post_progress_progressbar)!!
            .animateProgress(data.progress.toInt())
    }
}
