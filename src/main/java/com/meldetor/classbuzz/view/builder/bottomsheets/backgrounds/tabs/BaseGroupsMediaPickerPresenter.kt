/*
 * Turns a background group into grid rows: a header item holding the group name, followed by each
 * of the group's backgrounds as converted by the subclass's toAdapterItem.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs

import com.lorroria.universaladapter.BaseAdapterItem
import com.meldetor.classbuzz.api.model.Background
import com.meldetor.classbuzz.api.model.BackgroundGroup
import com.meldetor.classbuzz.view.builder.BuilderAdapterItem

abstract class BaseGroupsMediaPickerPresenter : BaseMediaPickerPresenter() {

    /**
     * An empty group still produces its header row.
     */
    protected fun BackgroundGroup.toAdapterItems(): List<BaseAdapterItem> =
        emptyList<BaseAdapterItem>() +
                BuilderAdapterItem.HeaderItem(name) +
                backgrounds.map { background -> background.toAdapterItem() }


    abstract fun Background.toAdapterItem(): BaseAdapterItem
}
