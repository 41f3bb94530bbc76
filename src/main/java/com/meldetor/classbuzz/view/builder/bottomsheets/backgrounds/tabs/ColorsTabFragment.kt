/*
 * Shows the background picker's Colors tab on the shared media-picker fragment, in a grid of six
 * columns. Its Dagger module exposes ColorsTabPresenter as the base presenter and builds an
 * adapter that renders colors, headers and connection-error rows.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs

import android.app.Activity

import androidx.fragment.app.Fragment

import com.lorroria.universaladapter.rx.RxUniversalAdapter
import com.meldetor.classbuzz.universaladapter.BaseViewHolderManager
import com.meldetor.classbuzz.view.builder.ColorHolderManager
import com.meldetor.classbuzz.view.builder.ConnectionErrorHolderManager
import com.meldetor.classbuzz.view.builder.HeaderHolderManager

import dagger.Provides

class ColorsTabFragment: BaseMediaPickerFragment() {

  companion object {
    fun newInstance(): Fragment =
      ColorsTabFragment()
  }

  @dagger.Module
  class Module {
    /**
     * The !! throws if this is provided while the fragment is not attached to an activity.
     */
    @Provides fun activity(fragment: ColorsTabFragment): Activity = fragment.activity!!

    @Provides fun presenter(presenter: ColorsTabPresenter): BaseMediaPickerPresenter = presenter

    @Provides fun adapter(
      colorHolderManager: ColorHolderManager,
      headerHolderManager: HeaderHolderManager,
      connectionErrorHolderManager: ConnectionErrorHolderManager
    ) = RxUniversalAdapter(listOf<BaseViewHolderManager<*>>(colorHolderManager, headerHolderManager, connectionErrorHolderManager))
  }
  override fun columnsCount() = 6

  override fun screenNameForAnalytics() = "Colors"
}
