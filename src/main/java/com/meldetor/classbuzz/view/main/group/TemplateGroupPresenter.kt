/*
 * Loads one section by id, picks the group whose id matches the injected group id, and turns the
 * outcome into UI streams. The title, adapter items and error streams all derive from one shared
 * result stream. Title and adapter items use only successful results, while error carries the
 * failure side. Every TemplateItem built here gets the same click processor, and its events become
 * selectedTemplate after passing through noFastClicksPlease.
 */
package com.meldetor.classbuzz.view.main.group

import arrow.core.Either
import arrow.core.Option

import app.post.media.licenseFor
import com.lorroria.universaladapter.BaseAdapterItem
import com.meldetor.classbuzz.api.model.Template
import com.meldetor.classbuzz.api.model.TemplateWithAnalyticsInfo
import com.meldetor.classbuzz.dagger.UiScheduler
import com.meldetor.classbuzz.dao.TemplatesDao
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.extensions.rx.leftOption
import com.meldetor.classbuzz.extensions.rx.mapRightWithEither
import com.meldetor.classbuzz.extensions.rx.noFastClicksPlease
import com.meldetor.classbuzz.extensions.rx.onlyRight

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.processors.PublishProcessor

import javax.inject.Inject
import javax.inject.Named

class TemplateGroupPresenter @Inject constructor(
        @UiScheduler uiScheduler: Scheduler,
        @Named("groupId") groupId: Int,
        @Named("sectionId") sectionId: Int,
        templatesDao: TemplatesDao) {

    /**
     * Shared by every TemplateItem built here, so a click on any row is pushed into this one
     * processor.
     */
    private val templateClick = PublishProcessor.create<TemplateWithAnalyticsInfo>()
    private val templatesResult: Flowable<Either<DefaultError, GroupAndSectionName>> = templatesDao.sectionById(sectionId)
            .mapRightWithEither { section ->
                // The requested group has to exist in the loaded section
                val group = section.groups.firstOrNull {
                    it.id == groupId
                }
                // A section that lacks the group yields WrongGroupId as a Left, for example
                // groupId 7 against groups with ids 3 and 5.
                if (group == null) Either.left(WrongGroupId) else Either.right(GroupAndSectionName(group, section.name))
            }
            .observeOn(uiScheduler)
            .replay(1)
            .refCount()

    val title = templatesResult.onlyRight().map { it.group.name }

    val adapterItems = templatesResult.onlyRight()
            .map {
                val groupName = it.group.name
                it.group.templates.toAdapterItems(groupName, it.sectionName)
            }
    val selectedTemplate = templateClick.noFastClicksPlease(uiScheduler)
    val error: Flowable<Option<DefaultError>> = templatesResult.leftOption()

    private fun List<Template>.toAdapterItems(groupName: String, sectionName: String): List<BaseAdapterItem> =
            map {
                // Each template is wrapped with the group name, section name and its license, and
                // its Int id becomes the Long adapter item id.
                TemplateItem(it.id.toLong(), TemplateWithAnalyticsInfo(it, groupName, sectionName, it.licenseFor()), templateClick)
            }
}
