/*
 * Adapter row model for one template, holding its analytics wrapper and the presenter's shared
 * click processor. Duration values are derived from the template's duration in seconds, and
 * click() publishes the wrapper to the processor.
 */
package com.meldetor.classbuzz.view.main.group

import com.lorroria.universaladapter.BaseAdapterItem
import com.meldetor.classbuzz.api.model.TemplateWithAnalyticsInfo
import com.meldetor.classbuzz.extensions.secondsToMillis
import com.meldetor.classbuzz.universaladapter.KotlinBaseAdapterItem

import io.reactivex.processors.PublishProcessor

data class TemplateItem(private val id: Long, val templateWithAnalyticsInfo: TemplateWithAnalyticsInfo,
                        private val click: PublishProcessor<TemplateWithAnalyticsInfo>) : KotlinBaseAdapterItem<Long> {

    /**
     * A null duration becomes 0 before conversion.
     */
    val durationMs = (templateWithAnalyticsInfo.template.duration ?: 0).secondsToMillis()
    /**
     * True only for a positive duration, so null, 0 or negative values hide the label.
     */
    val isDurationVisible = (templateWithAnalyticsInfo.template.duration ?: 0) > 0

    override fun itemId(): Long = id

    /**
     * Compares only the template and id, so the click processor and the group and section names do
     * not affect sameness.
     */
    override fun same(item: BaseAdapterItem) = item is TemplateItem &&
            templateWithAnalyticsInfo.template == item.templateWithAnalyticsInfo.template &&
            id == item.id

    fun click() {
        click.onNext(templateWithAnalyticsInfo)
    }
}
