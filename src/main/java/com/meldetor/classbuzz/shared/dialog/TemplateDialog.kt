/*
 * Provides a base dialog fragment that inflates a shared layout and fills its heading, subtitle,
 * image, footer and two buttons from hooks that subclasses override. During view creation it
 * applies cancelability, hides the left button if asked, sets the texts, then calls the subclass's
 * no-argument onViewCreated hook before wiring the click streams. All click subscriptions go into
 * one disposable container, which is cleared when the view is destroyed.
 */
package com.meldetor.classbuzz.shared.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.jakewharton.rxbinding3.view.clicks
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.extensions.setGone
import com.meldetor.classbuzz.extensions.setVisible
import com.meldetor.classbuzz.extensions.rx.addTo
import com.meldetor.classbuzz.logout.LogoutHelper
import com.meldetor.classbuzz.view.base.BaseDialogFragment
import io.reactivex.disposables.CompositeDisposable
import android.widget.ImageView
import android.widget.TextView
import javax.inject.Inject

abstract class TemplateDialog : BaseDialogFragment() {

    @Inject
    protected lateinit var logoutHelper: LogoutHelper

    private val subscriptions = CompositeDisposable()

    /**
     * Runs after the texts are set and before the click listeners are attached, so subclasses can
     * adjust the inflated view here.
     */
    protected abstract fun onViewCreated()

    protected abstract fun title(): String

    protected abstract fun subtitle(): String

    protected open fun rightBtnText(): String? = null

    protected open fun leftBtnText(): String? = null

    protected open fun footerText(): String? = null

    @DrawableRes
    protected open fun imageRes(): Int? = null

    /**
     * Controls both the fragment's cancelable flag and whether a tap on the root view dismisses
     * the dialog.
     */
    protected open fun isDismissable(): Boolean = true

    protected open fun showLeftButton(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_base, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = isDismissable()

        if (!showLeftButton()) {
            requireView().findViewById<TextView>(R.id.base_dialog_left_btn)!!.setGone()
        }

        setupTexts()
        onViewCreated()

        requireView().findViewById<TextView>(R.id.base_dialog_left_btn)!!.clicks().subscribe {
            onLeftBtnClick()
        }.addTo(subscriptions)

        requireView().findViewById<TextView>(R.id.base_dialog_right_btn)!!.clicks().subscribe {
            onRightBtnClick()
        }.addTo(subscriptions)

        // The filter re-checks isDismissable() on each click, so a tap on the root view dismisses
        // only while it returns true.
        requireView().clicks()
            .filter { isDismissable() }
            .subscribe {
                dismiss()
            }.addTo(subscriptions)
    }

    private fun setupTexts() {
        requireView().findViewById<TextView>(R.id.base_dialog_right_btn)!!.setText(rightBtnText())
        requireView().findViewById<TextView>(R.id.base_dialog_left_btn)!!.setText(leftBtnText())
        requireView().findViewById<TextView>(R.id.base_dialog_heading)!!.setText(title())
        requireView().findViewById<TextView>(R.id.base_dialog_subtitle)!!.setText(subtitle())
        // The image is set only when a resource is given and hidden otherwise; imageRes() is
        // called twice, so both calls are expected to return the same value.
        imageRes()?.let { requireView().findViewById<ImageView>(R.id.base_dialog_image)!!.setImageResource(it) }
        requireView().findViewById<ImageView>(R.id.base_dialog_image)!!.setVisible(imageRes() != null)
        requireView().findViewById<TextView>(R.id.base_dialog_message)!!.setText(footerText())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing rather than disposing keeps the container usable if the view is created again
        // and new subscriptions are added.
        subscriptions.clear()
    }

    protected open fun onRightBtnClick() {}

    protected open fun onLeftBtnClick() {}
}
