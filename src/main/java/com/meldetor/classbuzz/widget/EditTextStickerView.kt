/*
 * A text-sticker editor made of two stacked inputs: the first shows the styled text, and the
 * second is an EditTextWithSelection where the user types. applyTextOptions rebuilds the first
 * input's text on every call. It rebuilds the typing field and its gravity only when the alignment
 * changes or an update is forced, and keeps that field's selection. Text changes and selection
 * changes of the typing field are exposed as RxJava Flowables.
 */
package com.meldetor.classbuzz.widget

import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent
import com.jakewharton.rxbinding3.widget.textChangeEvents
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
import app.text.spans.findAlign

class EditTextStickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: EditTextPairBinding by lazy(LazyThreadSafetyMode.NONE, EditTextBindingFactory(this))

    /**
     * The last alignment applied to the typing field. It starts as left, so an unforced call with
     * left alignment leaves the field untouched.
     */
    private var alignment: String = "left"

    /** The edit field the user types in (the pair's second input, over the styled text). */
    private val EditTextPairBinding.editTextView: EditTextWithSelection get() = secondInput

    fun setTextOptions(textHelper: SpannableTextBuilder, fontName: FontFamily, textOptions: List<TextOption>) {
        applyTextOptions(textHelper, textOptions, fontName, true)
        // After a full refresh, the cursor moves to the end of the text.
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
            // The two inputs get builds of the same options that differ only in forceColor: false
            // here, true for the typing field.
            setText(
                textHelper.build(fontName, textOptions, forceColor = false,  forceWhite = false),
                TextView.BufferType.SPANNABLE
            )
        }

        val newAlignment = findAlign(textOptions)
        if (newAlignment != alignment || forceLayoutUpdate) {
            alignment = newAlignment

            binding.editTextView.run {
                // Unknown alignment names fall back to START, while alignment still stores the
                // unknown name.
                gravity = when(newAlignment) {
                    "left" -> Gravity.START
                    "center" -> Gravity.CENTER
                    "right" -> Gravity.END
                    else -> Gravity.START
                }

                // The selection is saved before setText replaces the text and restored afterwards.
                val selectionEnd = selectionEnd
                val selectionStart = selectionStart

                setText(textHelper.build(
                    fontName,
                    textOptions,
                    forceColor = true,
                    forceWhite = false
                ), TextView.BufferType.SPANNABLE)

                setSelection(selectionStart, selectionEnd)
            }
        }
    }

    /**
     * Each call creates a new stream. BUFFER keeps every change event for a slow subscriber, and
     * share lets several subscribers use one text listener.
     */
    fun textChanges(): io.reactivex.Flowable<TextViewTextChangeEvent> = binding.editTextView.textChangeEvents()
        .toFlowable(io.reactivex.BackpressureStrategy.BUFFER)
        .share()

    fun collapseSelection(): Boolean {
        val input = binding.editTextView
        // Returns true only when a range was selected, collapsing it to a cursor at its end. A
        // plain cursor is left alone.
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
