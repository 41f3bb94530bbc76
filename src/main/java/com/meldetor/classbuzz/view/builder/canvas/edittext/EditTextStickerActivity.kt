/*
 * Provides the screen for editing a text sticker by wiring presenter streams to the views: the
 * sticker list feeds the adapter, text-option updates restyle the sticker view, and the
 * colour/format state toggles the colour markers and the bold, underline and alignment buttons.
 * When the presenter emits a chosen sticker, the activity returns it as its result and closes. The
 * companion factory reads the incoming sticker from the launching intent under the same extra key
 * that the result uses.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.lorroria.universaladapter.UniversalAdapter as BaseStickerAdapter
import app.binding.StickerEditBinding
import app.rx2.clicks
import app.text.spans.SpannableTextBuilder
import app.view.KeyboardHelper
import app.view.rx.RxBaseActivity
import app.view.setVisibilityDefault
import com.meldetor.classbuzz.view.base.rx.RxLifecycleActivity
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.view.base.RecyclingLinearLayoutManager
import app.stickers.PostSticker
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.SelectedSticker
import com.meldetor.classbuzz.view.builder.canvas.motionview.toSelectedSticker

import javax.inject.Inject

class EditTextStickerActivity: RxBaseActivity() {

    /**
     * With no thread-safe locking, the binding must only be read on the main thread; the first
     * read inflates it, and setContentView does that.
     */
    val binding: StickerEditBinding by lazy(LazyThreadSafetyMode.NONE) { StickerEditBinding.inflate(layoutInflater) }

    @Inject
    lateinit var presenter: EditTextStickerPresenter

    @Inject
    lateinit var textHelper: SpannableTextBuilder

    /**
     * This must be assigned before onCreate reaches the recycler setup, because reading an unset
     * lateinit property throws.
     */
    lateinit var adapter: BaseStickerAdapter

    override fun finish() {
        super.finish()
        // The 0 gives the activity being revealed no enter animation, while this one leaves with
        // fill_left_out.
        overridePendingTransition(0, R.anim.fill_left_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        presenter.stickers.bindLifecycle(this) {
            adapter.call(it)
        }

        presenter.stickerSelected.bindLifecycle(this){
            // The caller reads the edited sticker back under the same key that startText reads on
            // entry.
            setResult(Activity.RESULT_OK, Intent().putExtra("selected_sticker_extra", it))
            finish()
        }

        with(binding.content.editTextColorsRecycler) {
            layoutManager = RecyclingLinearLayoutManager(this@EditTextStickerActivity, RecyclerView.HORIZONTAL, false)
            adapter = this@EditTextStickerActivity.adapter
        }

        presenter.textOptionsUpdates.bindLifecycle(this) {
            // fontFamily is read from presenter.state on every emission, so each restyle uses the
            // current font.
            binding.stickerView.applyTextOptions(textHelper, it, presenter.state.fontFamily, forceLayoutUpdate = false)
        }

        presenter.colorsVisibility.bindLifecycle(this){
            binding.content.editTextColorsRecycler.setVisibilityDefault(it)
        }

        // The seven names bind by component position, so their order must match the emitted type's
        // component order.
        presenter.colorState.bindLifecycle(this) { (color, colorBg, bold, underline, left, center, right) ->
            with(binding.content) {
                editTextColorSelectedView.setVisibilityDefault(color)
                editTextBgColorSelected.setVisibilityDefault(colorBg)
                editTextBold.isActivated = bold
                editTextUnderlined.isActivated = underline
                editTextLeft.isActivated = left
                editTextCenter.isActivated = center
                editTextRight.isActivated = right
            }
        }


        binding.editTextStickerBack.clicks().bindLifecycle(this){
            finish()
        }

        // A tap on the container only counts as "back" while no text has focus
        binding.editTextStickerContainer.clicks().bindLifecycle(this) {
            if (!binding.stickerView.collapseSelection()) {
                presenter.backClicks.onNext(Unit)
            }
        }

        // This applies the initial styling once from the presenter state; later changes arrive
        // through textOptionsUpdates.
        binding.stickerView.setTextOptions(textHelper, presenter.state.fontFamily, presenter.state.options)

    }

    /** The activity's module (written from its callers: EditTextStickerActivity_Module_(Companion_)StartTextFactory): the text sticker it edits. */
    class Module {
        companion object {
            @JvmStatic
            fun startText(activity: EditTextStickerActivity): SelectedSticker.Text =
                (activity.intent.getSerializableExtra("selected_sticker_extra") as PostSticker.Text).toSelectedSticker() as SelectedSticker.Text
        }
    }

    override fun onPause() {
        // Hiding the keyboard here keeps it from staying open once the screen loses focus.
        KeyboardHelper.hideKeyboard(this)
        super.onPause()
    }

    /** The `stream.bindLifecycle(this) { }` form used above: binds until destroy (RxLifecycleActivity's ON_CREATE stage). */
    private fun <T> io.reactivex.Flowable<T>.bindLifecycle(activity: RxLifecycleActivity, func: (T) -> Unit) =
        activity.bindSingle(this, RxLifecycleActivity.LifecycleStage.ON_CREATE, func)
}
