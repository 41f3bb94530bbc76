/*
 * Models the main tab's rows: group rows and the template cards inside them. Each item gives a
 * stable id and a same() check that compares displayed content. Clicks are pushed into
 * PublishProcessors passed in at construction. Template clicks emit the template with its
 * analytics info, and group clicks emit the group id.
 */
package com.meldetor.classbuzz.view.main.section

import com.lorroria.universaladapter.BaseAdapterItem
import com.meldetor.classbuzz.api.model.TemplateWithAnalyticsInfo
import com.meldetor.classbuzz.extensions.secondsToMillis
import com.meldetor.classbuzz.universaladapter.KotlinBaseAdapterItem

import io.reactivex.processors.PublishProcessor

sealed class MainTabAdapterItem : KotlinBaseAdapterItem<Long> {

    data class TemplateItem(
        private val id: Long,
        val templateWithAnalyticsInfo: TemplateWithAnalyticsInfo,
        private val click: PublishProcessor<TemplateWithAnalyticsInfo>
    ) : MainTabAdapterItem() {

        /**
         * A missing duration counts as zero, which gives 0 ms and hides the duration label.
         */
        val durationMs = (templateWithAnalyticsInfo.template.duration ?: 0).secondsToMillis()

        val isDurationVisible = (templateWithAnalyticsInfo.template.duration ?: 0) > 0

        override fun itemId() = id

        /**
         * Only the thumbnail and duration are compared, so other template fields never mark the
         * card as changed.
         */
        override fun same(item: BaseAdapterItem): Boolean =
            item is TemplateItem &&
                    templateWithAnalyticsInfo.template.thumbnail == item.templateWithAnalyticsInfo.template.thumbnail &&
                    durationMs == item.durationMs

        fun click() = click.onNext(templateWithAnalyticsInfo)
    }

    data class GroupItem(
        private val id: Int,
        val title: String,
        val templates: List<TemplateItem>,
        val isSeeAllVisible: Boolean,
        private val click: PublishProcessor<Int>
    ) : MainTabAdapterItem() {

        override fun itemId() = id.toLong()

        override fun same(item: BaseAdapterItem): Boolean =
            item is GroupItem &&
                    item.title == title &&
                    item.id == id &&
                    item.isSeeAllVisible == isSeeAllVisible &&
                    areTemplateItemsTheSame(item)

        /**
         * Compares templates pairwise by position. Example: three templates here against two in
         * the other group fails at index 2.
         */
        private fun areTemplateItemsTheSame(otherItem: GroupItem): Boolean {
            for ((index, item) in templates.withIndex()) {
                val otherListItem = otherItem.templates.getOrNull(index)
                if (otherListItem == null || !otherListItem.same(item))
                    return false
            }
            return true
        }

        /**
         * Emits the group id, not the whole item.
         */
        fun click() = click.onNext(id)

    }
}
