/*
 * An EditText that republishes every selection change as a Selection on a PublishProcessor,
 * exposed to callers only as a Flowable.
 */
package com.meldetor.classbuzz.widget

import io.reactivex.processors.PublishProcessor
import android.content.Context
import android.util.AttributeSet
import textselection.Selection
import io.reactivex.Flowable
import androidx.appcompat.widget.AppCompatEditText

class EditTextWithSelection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Subscribers see only the changes made after they subscribe, since a PublishProcessor replays
     * nothing.
     */
    val selectionChangedFlowable: Flowable<Selection>
        get() = selectionChangedEvents

    private val selectionSubject: PublishProcessor<Selection> = PublishProcessor.create()

    private val selectionChangedEvents: PublishProcessor<Selection> = selectionSubject

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)

        try {
            // Selection receives the end minus one. So a cursor at 5 (start 5, end 5) is published
            // as (5, 4), and a two-character selection from 2 to 4 as (2, 3).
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
