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
import colorpicker.EditTextStickerPresenter
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.view.base.RecyclingLinearLayoutManager

import javax.inject.Inject

class EditTextStickerActivity: RxBaseActivity() {

    val binding: StickerEditBinding by lazy(LazyThreadSafetyMode.NONE) { StickerEditBinding.inflate(layoutInflater) }

    @Inject
    lateinit var presenter: EditTextStickerPresenter

    @Inject
    lateinit var textHelper: SpannableTextBuilder

    lateinit var adapter: BaseStickerAdapter

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.fill_left_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        presenter.stickers.bindLifecycle(this) {
            adapter.call(it)
        }

        presenter.stickerSelected.bindLifecycle(this){
            setResult(Activity.RESULT_OK, Intent().putExtra("selected_sticker_extra", it))
            finish()
        }

        with(binding.content.editTextColorsRecycler) {
            layoutManager = RecyclingLinearLayoutManager(this@EditTextStickerActivity, RecyclerView.HORIZONTAL, false)
            adapter = this@EditTextStickerActivity.adapter
        }

        presenter.textOptionsUpdates.bindLifecycle(this) {
            binding.editTextStickerEdit.updateTextOptions(with = textHelper, textOptions = it, fontFamily = presenter.state.fontFamily, needsSelection = false)
        }

        presenter.colorsVisibility.bindLifecycle(this){
            binding.content.editTextColorsRecycler.setVisibilityDefault(it)
        }

        presenter.colorState.bindLifecycle(this) { (color, colorBg, bold, italic, underline, strike, align) ->
            with(binding.content) {
                editTextColorSelectedView.setVisibilityDefault(color)
                editTextBgColorSelected.setVisibilityDefault(colorBg)
                boldButton.isActivated = bold
                italicButton.isActivated = italic
                underlineButton.isActivated = underline
                strikeButton.isActivated = strike
                alignButton.isActivated = align
            }
        }


        binding.editTextStickerBack.clicks().bindLifecycle(this){
            finish()
        }

        // A tap on the container only counts as "back" while no text has focus
        binding.editTextStickerContainer.clicks().bindLifecycle(this) {
            if (!binding.editTextStickerEdit.hasFocusedText()) {
                presenter.backClicks.onNext(Unit)
            }
        }

        binding.editTextStickerEdit.bind(with = textHelper, fontFamily = presenter.state.fontFamily, textOptions = presenter.state.textOptions)

    }

    override fun onPause() {
        KeyboardHelper.hideKeyboard(this)
        super.onPause()
    }
}
