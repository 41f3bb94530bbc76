/*
 * Models one post in the history list and sends tap events into a shared processor. same()
 * compares durationMs, thumbnail and lastShare. equals() also compares the click processor.
 * lastUpdate is left out of both checks and of hashCode, so two items that differ only in
 * lastUpdate count as equal.
 */
package com.meldetor.classbuzz.view.history

import com.lorroria.universaladapter.BaseAdapterItem
import com.meldetor.classbuzz.universaladapter.KotlinBaseAdapterItem
import io.reactivex.processors.PublishProcessor

data class HistoryPostAdapterItem(
    val durationMs: Long,
    val thumbnail: String,
    val lastUpdate: Long,
    val lastShare: Long?,
    private val click: PublishProcessor<OpenPostDate>
) : KotlinBaseAdapterItem<Long> {

    /**
     * Derived from hashCode, so entries with equal duration and thumbnail get the same id.
     */
    override fun itemId(): Long = hashCode().toLong()

    override fun same(item: BaseAdapterItem): Boolean {
        return if (item is HistoryPostAdapterItem) {
            durationMs == item.durationMs &&
                thumbnail == item.thumbnail &&
                lastShare == item.lastShare
        } else {
            false
        }
    }

    /**
     * A zero or negative duration hides the duration label.
     */
    fun isDurationVisible() : Boolean = durationMs > 0

    fun click() {
        // Argument mapping: thumbnail becomes path, lastShare becomes shareDate, lastUpdate
        // becomes updateDate.
        click.onNext(OpenPostDate(thumbnail, lastShare, lastUpdate))
    }

    // lastUpdate is left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as HistoryPostAdapterItem
        if (lastShare != other.lastShare) return false
        if (durationMs != other.durationMs) return false
        if (thumbnail != other.thumbnail) return false
        return click == other.click
    }

    /**
     * Example: durationMs 1000 gives 31000 plus the thumbnail hash. toInt keeps only the low 32
     * bits of the duration.
     */
    override fun hashCode(): Int = durationMs.toInt() * 31 + thumbnail.hashCode()
}
