/*
 * Base for dialogs sharing the `dialog_base` layout: subclasses supply heading, message, optional
 * images, button texts and click handlers through open hooks, and the base inflates, binds, fills
 * and wires the views. `onViewCreated` reads the hooks first, then calls `initViews`, then
 * subscribes to clicks, collecting the subscriptions in `disposables`, which `onDestroyView`
 * clears. `NonCancelableMarker` blocks cancelling and outside-tap dismissal, and
 * `NonDismissibleMarker` hides the left button by default.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import com.meldetor.classbuzz.R
import app.binding.DialogBaseBinding
import app.marker.NonCancelableMarker
import app.marker.NonDismissibleMarker
import com.jakewharton.rxbinding3.view.clicks
import app.rx2.addTo
import app.view.rx.RxChildFragment
import app.view.setVisibilityDefault
import app.viewbinding.viewBinding
import io.reactivex.disposables.CompositeDisposable

abstract class BaseDialogFragment : RxChildFragment() {
    /**
     * The delegate builds the binding from the fragment's view with `BaseDialogBinder`, so it is
     * usable only between view creation and destruction.
     */
    private val binding: DialogBaseBinding by viewBinding(BaseDialogBinder)
    /**
     * Holds the click subscriptions of the current view only, and is emptied each time that view
     * is destroyed.
     */
    private val disposables = CompositeDisposable()

    open fun getTopImageRes(): Int? = null
    open fun getImageRes(): Int? = null

    /**
     * Subclasses may override this, but by default the left button is dropped only for
     * `NonDismissibleMarker` dialogs.
     */
    open fun hasLeftButton(): Boolean = this !is NonDismissibleMarker

    abstract fun getHeading(): String
    abstract fun getMessage(): String
    abstract fun initViews()
    open fun getLeftButtonText(): String? = null
    open fun getRightButtonText(): String? = null
    open fun onLeftClick() {}
    open fun onRightClick() {}

    /**
     * Final so every subclass gets the same layout; customisation goes through the hook methods
     * instead.
     */
    final override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_base, container, false)
    }

    final override fun onDestroyView() {
        // `clear` disposes the click subscriptions but keeps the container usable, so a recreated
        // view can add new ones.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Final; the fixed order here means anything `initViews` sets overrides the defaults filled in
     * above it.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both the fragment flag and the already-created dialog are updated, since the dialog may
        // exist before this runs; a `null` dialog is skipped.
        this.isCancelable = this !is NonCancelableMarker
        dialog?.setCancelable(this !is NonCancelableMarker)

        // Only hidden here; the button's text is still assigned below even when it is gone.
        if (!hasLeftButton()) {
            binding.baseDialogLeftBtn.visibility = View.GONE
        }
        // With no top image resource, the view keeps whatever visibility the layout gives it.
        getTopImageRes()?.let {
            binding.baseDialogTopImage.setVisibilityDefault()
            binding.baseDialogTopImage.setImageResource(it)
        }
        // A `null` from the hook leaves the button with no text.
        binding.baseDialogRightBtn.text = getRightButtonText()
        val leftButtonText = getLeftButtonText()
        binding.baseDialogLeftBtn.text = leftButtonText
        binding.baseDialogMessage.text = getMessage()
        binding.baseDialogHeading.text = getHeading()
        getImageRes()?.let { binding.baseDialogImage.setImageResource(it) }
        // Visibility follows whether `getImageRes` returns a resource, so a `null` hides or resets
        // the image view.
        binding.baseDialogImage.setVisibilityDefault(getImageRes() != null)
        // The subtitle always starts empty; only `initViews` can fill it.
        binding.baseDialogSubtitle.text = null
        initViews()
        // Each tap calls the hook on the fragment; the subscription lives until `onDestroyView`.
        binding.baseDialogLeftBtn.clicks().subscribe({ onLeftClick() })
                .addTo(disposables)
        binding.baseDialogRightBtn.clicks().subscribe({ onRightClick() })
                .addTo(disposables)
        // Tapping outside the card dismisses the dialog unless it is non-cancelable
        binding.baseDialogContainer
                .clicks()
                .filter({ this !is NonCancelableMarker })
                .subscribe { dismiss() }
                .addTo(disposables)
        // Giving the card a listener makes it clickable, so taps inside it are consumed there and
        // never reach the container's dismiss subscription.
        binding.baseDialogCard.setOnClickListener(DismissClickListener())
    }

    /**
     * Builds `DialogBaseBinding` by looking up each required child in a fixed order, failing on
     * the first one that is absent.
     */
    object BaseDialogBinder : Function1<View, DialogBaseBinding> {
        override fun invoke(objectView: View): DialogBaseBinding {
            // The root must be a `FrameLayout` or this throws `ClassCastException`; the root also
            // serves as the container view.
            val objectView = objectView as FrameLayout
            // Keeps the last looked-up id, so after a failed lookup it names the missing view; for
            // example, if `base_dialog_image` is absent, `id` still equals
            // `R.id.base_dialog_image` at the throw.
            var id: Int
            val baseDialogContainer = objectView
            id = R.id.base_dialog_card
            val baseDialogCard = ViewBindings.findChildViewById<CardView>(objectView, id)
            if (baseDialogCard != null) {
                id = R.id.base_dialog_subtitle
                val baseDialogSubtitle = ViewBindings.findChildViewById<TextView>(objectView, id)
                if (baseDialogSubtitle != null) {
                    id = R.id.base_dialog_image
                    val baseDialogImage = ViewBindings.findChildViewById<ImageView>(objectView, id)
                    if (baseDialogImage != null) {
                        id = R.id.base_dialog_left_btn
                        val baseDialogLeftBtn =
                                ViewBindings.findChildViewById<TextView>(objectView, id)
                        if (baseDialogLeftBtn != null) {
                            id = R.id.base_dialog_right_btn
                            val baseDialogRightBtn =
                                    ViewBindings.findChildViewById<TextView>(objectView, id)
                            if (baseDialogRightBtn != null) {
                                id = R.id.base_dialog_heading
                                val baseDialogHeading =
                                        ViewBindings.findChildViewById<TextView>(objectView, id)
                                if (baseDialogHeading != null) {
                                    id = R.id.base_dialog_message
                                    val baseDialogMessage =
                                            ViewBindings.findChildViewById<TextView>(objectView, id)
                                    if (baseDialogMessage != null) {
                                        id = R.id.base_dialog_top_image
                                        val baseDialogTopImage =
                                                ViewBindings.findChildViewById<ImageView>(
                                                                objectView,
                                                                id
                                                        )
                                        if (baseDialogTopImage != null) {
                                            // The wrapper must exist for binding to succeed even
                                            // though it is not passed to `DialogBaseBinding`.
                                            id = R.id.base_dialog_wrapper
                                            val baseDialogWrapper =
                                                    ViewBindings.findChildViewById<LinearLayout>(
                                                            objectView,
                                                            id
                                                    )
                                            if (baseDialogWrapper != null) {
                                                return DialogBaseBinding(
                                                        objectView,
                                                        baseDialogContainer,
                                                        baseDialogCard,
                                                        baseDialogSubtitle,
                                                        baseDialogImage,
                                                        baseDialogLeftBtn,
                                                        baseDialogRightBtn,
                                                        baseDialogHeading,
                                                        baseDialogMessage,
                                                        baseDialogTopImage
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // `getResourceName` returns the full "package:type/entry" name, making the error
            // message specific.
            val missingId = objectView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
    }
}
