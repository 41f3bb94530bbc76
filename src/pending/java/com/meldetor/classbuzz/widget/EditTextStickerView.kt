package com.meldetor.classbuzz.widget

import C7.a_2
import C7.b_2
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.meldetor.classbuzz.api.model.TextOption
import components.EditTextBindingFactory
import textselection.Selection
import app.binding.EditTextPairBinding
import app.text.spans.FontFamily
import app.text.spans.SpannableTextBuilder
import spans.findAlign

class EditTextStickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: EditTextPairBinding by lazy(LazyThreadSafetyMode.NONE, EditTextBindingFactory(this))

    private var alignment: String = "left"

    fun setTextOptions(textHelper: SpannableTextBuilder, fontName: FontFamily, textOptions: List<TextOption>) {
        applyTextOptions(textHelper, textOptions, fontName, true)
        binding.editTextView.run {
            setSelection(text?.length ?: 0)
        }
    }

    fun applyTextOptions(
        textHelper: SpannableTextBuilder,
        textOptions: List<TextOption>,
        fontName: FontFamily,
        forceLayoutUpdate: Boolean
    ) {
        binding.firstInput.run {
            setText(
                textHelper.build(fontName, textOptions, linkingMode = false,  showPlaceholder = true),
                TextView.BufferType.SPANNABLE
            )
        }

        val newAlignment = textOptions.findAlign()
        if (newAlignment != alignment || forceLayoutUpdate) {
            alignment = newAlignment

            binding.editTextView.run {
                gravity = when(newAlignment) {
                    "left" -> Gravity.START
                    "center" -> Gravity.CENTER
                    "right" -> Gravity.END
                    else -> Gravity.START
                }

                val selectionEnd = selectionEnd
                val selectionStart = selectionStart

                setText(textHelper.build(
                    fontName,
                    textOptions,
                    linkingMode = true,
                    showPlaceholder = true
                ), TextView.BufferType.SPANNABLE)

                setSelection(selectionStart, selectionEnd)
            }
        }
    }

    fun textChanges(): io.reactivex.Flowable<a_2> = b_2(binding.editTextView)
        .toFlowable(io.reactivex.BackpressureStrategy.BUFFER)
        .B()

    fun collapseSelection(): Boolean {
        val input = binding.editTextView
        return if (input.selectionEnd != input.selectionStart) {
            input.setSelection(input.selectionEnd)
            true
        } else {
            false
        }
    }

    fun selectionChanges(): io.reactivex.Flowable<Selection> {
        return binding.editTextView.selectionChangedFlowable
    }
}
