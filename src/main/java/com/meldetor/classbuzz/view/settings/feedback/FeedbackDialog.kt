/*
 * Hosts a feedback form as a full-screen dialog, forwards the typed text to FeedbackPresenter and
 * renders the presenter's streams back into the view. Once the view exists, send clicks push the
 * text to the presenter, which answers through separate streams for empty text, progress, success
 * and errors. All subscriptions share one CompositeDisposable that is cleared when the view is
 * destroyed, so the presenter must be injected before onViewCreated runs.
 */
package com.meldetor.classbuzz.view.settings.feedback

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import arrow.core.toOption
import com.jakewharton.rxbinding3.view.clicks
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.errorhandler.ErrorManager
import com.meldetor.classbuzz.errorhandler.SimpleErrorManager
import com.meldetor.classbuzz.extensions.showLongToast
import com.meldetor.classbuzz.extensions.showShortToast
import com.meldetor.classbuzz.extensions.setVisible
import com.meldetor.classbuzz.utils.ErrorMessageHandler
import com.meldetor.classbuzz.view.base.BaseDialogFragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class FeedbackDialog : BaseDialogFragment() {

    @Inject
    lateinit var presenter: FeedbackPresenter

    private val subscriptions = CompositeDisposable()
    /**
     * Routes DefaultError values to a long toast whose text comes from ErrorMessageHandler, which
     * also logs it; the returned lambda does nothing.
     */
    private val errorManager = ErrorManager( listOf(
            object : SimpleErrorManager<DefaultError, DefaultError>(DefaultError::class.java) {
                override fun showErrorWithType(error: DefaultError): () -> Unit {
                    context.showLongToast(ErrorMessageHandler.getErrorMessageAndLog(error, resources))
                    return {}
                }
            })
    )

    companion object {
        const val TAG = "FeedbackDialog"

        // STYLE_NO_TITLE with the app theme drops the title bar, so only the inflated layout is
        // shown.
        fun newInstance(): FeedbackDialog {
            val dialog = FeedbackDialog()
            dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme)
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the text field and buttons
        // stay reachable.
        dialog.window?.setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_feedback, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each handler looks up its views through requireView when an event arrives, so it
        // resolves them against the current view.
        subscriptions.addAll(
                requireView().findViewById<TextView>(R.id.feedback_send)!!
                .clicks()
                .subscribe {
                    presenter.sendFeedback(requireView().findViewById<EditText>(R.id.feedback_text_et)!!.text.toString())
                },

                requireView().findViewById<TextView>(R.id.feedback_cancel)!!
                .clicks()
                .subscribe { dismiss() },

                presenter.errorObservable.subscribe { errorManager.showError(it.toOption()) },

                presenter.progressObservable.subscribe {
                    requireView().findViewById<FrameLayout>(R.id.base_progress)!!.setVisible(it)
                },

                presenter.successObservable.subscribe {
                    // The toast is shown before dismissing, and dismissAllowingStateLoss still
                    // closes the dialog if state was already saved when the response arrived.
                    context!!.showShortToast(getString(R.string.feedback_success))
                    dismissAllowingStateLoss()
                },

                presenter.textInvalidError.subscribe { context.showLongToast(R.string.error_empty_field) }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear rather than dispose keeps the container usable, so a recreated view can subscribe
        // again.
        subscriptions.clear()
    }
}
