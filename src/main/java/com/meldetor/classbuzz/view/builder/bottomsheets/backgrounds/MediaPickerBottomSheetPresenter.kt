/*
 * Adapts the shared bridge to the base sheet presenter. Camera clicks and emissions of the current
 * selection, merged as Unit signals, drive collapse, and tab choices are forwarded to the bridge.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds

import com.meldetor.classbuzz.extensions.rx.toUnit
import com.meldetor.classbuzz.view.builder.bottomsheets.BaseBottomSheetPresenter

import io.reactivex.Flowable

import javax.inject.Inject

class MediaPickerBottomSheetPresenter @Inject constructor(
    private val backgroundPickerPresenter: BackgroundPickerBridgePresenter
) : BaseBottomSheetPresenter() {

    override val collapseBottomSheet: Flowable<Unit> = Flowable.merge(
        backgroundPickerPresenter.cameraClick,
        backgroundPickerPresenter.currentlySelectedMedia.toUnit()
    )

    override fun onTabSelected(position: Int) {
        backgroundPickerPresenter.selectedTab.onNext(position)
    }
}
