/*
 * Shows a two-button child dialog and sends the tapped button's choice through the presenter's
 * choices subject before dismissing itself. The view is inflated in onCreateView, and both click
 * subscriptions are tied to the fragment's destruction.
 */
package saveasnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.view.rx.RxChildFragment
import app.viewbinding.viewBinding
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

class SaveAsNewDialog : RxChildFragment() {

    companion object
    private val binding by viewBinding(SaveAsNewBindingFunction)
    /**
     * This must be assigned before either button is clicked, because the click handlers read it
     * and an unset lateinit throws.
     */
    lateinit var presenter: SaveAsNewBridgePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(2131558484, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.saveButton.clicks().subscribeUntilDestroy {
            presenter.choices.onNext(false)
            dismiss()
        }
        binding.saveAsNewButton.clicks().subscribeUntilDestroy {
            presenter.choices.onNext(true)
            dismiss()
        }
    }

    /** Written from its callers: subscribes [onNext] until the fragment is destroyed. */
    private fun <T : Any> Observable<T>.subscribeUntilDestroy(onNext: (T) -> Unit) {
        destroyDisposables.add(subscribe(onNext))
    }
}
