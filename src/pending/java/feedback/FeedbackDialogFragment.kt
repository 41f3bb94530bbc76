/*
 * Shows a dialog where the user types feedback and hands it to an injected presenter. The view
 * turns button clicks into presenter input and subscribes to the presenter's loading, error, sent
 * and failure streams to update the UI. Every subscription goes into one CompositeDisposable that
 * is cleared in V. presenter must be assigned before onViewCreated runs.
 */
package feedback

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import app.view.rx.RxChildFragment
import com.jakewharton.rxbinding3.view.clicks
import app.viewbinding.viewBinding
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.databinding.DialogFeedbackBinding
import errors.AppError
import errors.ErrorCase
import errors.ErrorHandler
import io.reactivex.disposables.CompositeDisposable
import app.image.ErrorMessages
import ui.Messages
import views.ViewVisibility

class FeedbackDialogFragment : RxChildFragment() {
    private val binding by viewBinding(DialogFeedbackBinding::bind)

    /**
     * Holds all six subscriptions made in onViewCreated. clear() disposes them but keeps the
     * container usable, so a later onViewCreated can add new ones.
     */
    private val disposables = CompositeDisposable()

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, and
     * onViewCreated reads it straight away.
     */
    lateinit var presenter: FeedbackPresenter

    /**
     * Matches any AppError and shows a long toast with the text from ErrorMessages. The returned
     * lambda does nothing more.
     */
    private val errorHandler = ErrorHandler<AppError>(
        listOf(object : ErrorCase<AppError>(AppError::class.java) {
            override fun onError(error: AppError): () -> Unit {
                val message = ErrorMessages.getMessage(error, resources)
                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                return {}
            }
        })
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.dialog_feedback,
            container,
            false
        )
    }

    override fun V() {
        super.V()

        disposables.clear()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)
            disposables.addAll(
                feedbackSend.clicks().subscribe {
                    // The text is read at the moment of each click, so an empty field still emits
                    // an empty string, and repeated clicks emit repeated values.
                    presenter.textSubject.onNext(feedbackText.text.toString())
                },
                feedbackCancel.clicks().subscribe {
                    dismiss()
                },
                presenter.loading.subscribe { isLoading ->
                    ViewVisibility.setVisible(2, progress.root, isLoading)
                },
                presenter.errors.subscribe { error ->
                    errorHandler.handle(m2.v_2.b(error))
                },
                presenter.sent.subscribe {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.feedback_sent),
                        Toast.LENGTH_SHORT
                    ).show()
                    q0()
                },
                presenter.failures.subscribe {
                    Messages.show(D(), 2131951774)
                }
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // ADJUST_RESIZE makes the dialog window resize when the soft keyboard opens, so the text
        // field and buttons can stay in view.
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
        }
    }

    companion object
}
