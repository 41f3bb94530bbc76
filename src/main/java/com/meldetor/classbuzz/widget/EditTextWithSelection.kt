package com.meldetor.classbuzz.widget

import io.reactivex.processors.PublishProcessor as c_2
import android.content.Context
import android.util.AttributeSet
import textselection.Selection
import io.reactivex.Flowable as g_2
import androidx.appcompat.widget.AppCompatEditText as k_2

class EditTextWithSelection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : k_2(context, attrs, defStyleAttr) {

    val selectionChangedFlowable: g_2<Selection>
        get() = selectionChangedEvents

    private val selectionSubject: c_2<Selection> = c_2.create()

    private val selectionChangedEvents: c_2<Selection> = selectionSubject

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)

        try {
            selectionSubject.onNext(
                Selection(
                    selStart,
                    selEnd - 1
                )
            )
        } catch (e: Exception) {
            // Failures to publish a selection change are ignored
        }
    }
}
