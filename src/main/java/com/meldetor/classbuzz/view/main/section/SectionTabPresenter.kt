/*
 * Turns a section loaded from TemplatesDao into one row per template group and exposes the click
 * streams the fragment reacts to. Each GroupItem carries at most five TemplateItems and receives
 * the headerClick processor. Each TemplateItem receives templateClick. Clicks on either processor
 * pass through noFastClicksPlease on the UI scheduler before they appear as openGroup or
 * selectedTemplate.
 */
package com.meldetor.classbuzz.view.main.section

import app.post.media.licenseFor
import com.lorroria.universaladapter.BaseAdapterItem
import com.meldetor.classbuzz.api.model.Template
import com.meldetor.classbuzz.api.model.TemplateGroup
import com.meldetor.classbuzz.api.model.TemplateWithAnalyticsInfo
import com.meldetor.classbuzz.dagger.UiScheduler
import com.meldetor.classbuzz.dao.TemplatesDao
import com.meldetor.classbuzz.extensions.rx.mapRight
import com.meldetor.classbuzz.extensions.rx.noFastClicksPlease
import com.meldetor.classbuzz.extensions.rx.onlyRight
import com.meldetor.classbuzz.view.main.section.MainTabAdapterItem.GroupItem
import com.meldetor.classbuzz.view.main.section.MainTabAdapterItem.TemplateItem

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.processors.PublishProcessor

import java.util.Objects

import javax.inject.Inject

class SectionTabPresenter @Inject constructor(@UiScheduler uiScheduler: Scheduler,
                                              sectionId: Int,
                                              templatesDao: TemplatesDao) {

    private val headerClick = PublishProcessor.create<Int>() // contains id of group
    /**
     * The processor emits only a group id. The section id captured at construction is added here.
     */
    val openGroup: Flowable<GroupAndSection> = headerClick.noFastClicksPlease(uiScheduler).map { GroupAndSection(it, sectionId) }

    private val templateClick = PublishProcessor.create<TemplateWithAnalyticsInfo>()
    val selectedTemplate: Flowable<TemplateWithAnalyticsInfo> = templateClick.noFastClicksPlease(uiScheduler)

    val adapterItems: Flowable<List<BaseAdapterItem>> = templatesDao
            .sectionById(sectionId)
            .mapRight { section -> section.groups.toAdapterItems(section.name) }
            .observeOn(uiScheduler)
            .onlyRight()

    private fun List<TemplateGroup>.toAdapterItems(sectionName: String): List<BaseAdapterItem> {
        // Each group yields exactly one GroupItem. For example, a group with 12 templates gives 5
        // TemplateItems with the more flag set to true, while a group with exactly 5 gives 5 items
        // with the flag false, because 5 > 5 is false.
        return this.flatMap { group ->
            // take at most MAX thumbnails, else can be 5, 10, 100 items
            val MAX = 5
            val items = group.templates.take(MAX).map { it.toAdapterItem(group, sectionName) }
            listOf(GroupItem(group.id, group.name, items, group.templates.size > MAX, headerClick))
        }
    }

    private fun Template.toAdapterItem(group: TemplateGroup, sectionName: String) =
            TemplateItem(Objects.hash(id, group.id).toLong(), TemplateWithAnalyticsInfo(this, group.name, sectionName, licenseFor()), templateClick)
}
