/*
 * Contract for the bottom sheet: tab selections go in, and collapse requests come out as a stream.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets

import io.reactivex.Flowable

abstract class BaseBottomSheetPresenter {

    abstract fun onTabSelected(position: Int)

    abstract val collapseBottomSheet: Flowable<Unit>

}
