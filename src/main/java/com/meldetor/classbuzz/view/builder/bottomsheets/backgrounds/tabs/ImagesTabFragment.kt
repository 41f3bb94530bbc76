/*
 * Hosts the image tab of the background picker. Its nested Dagger module provides the host
 * activity and exposes ImagesTabPresenter as the base presenter. It also builds the adapter from
 * image, header and connection-error holder managers. The fragment itself supplies the grid's
 * column count and its analytics screen name.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs

import android.app.Activity

import androidx.fragment.app.Fragment

import com.lorroria.universaladapter.rx.RxUniversalAdapter
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.view.builder.ConnectionErrorHolderManager
import com.meldetor.classbuzz.view.builder.HeaderHolderManager
import com.meldetor.classbuzz.view.builder.ImageHolderManager

import dagger.Provides

class ImagesTabFragment : BaseMediaPickerFragment() {

    @dagger.Module
    class Module {

        @Provides
        fun activity(fragment: ImagesTabFragment): Activity = fragment.activity!!

        @Provides
        fun presenter(presenter: ImagesTabPresenter): BaseMediaPickerPresenter = presenter

        @Provides
        fun adapter(
                imageHolderManager: ImageHolderManager,
                headerHolderManager: HeaderHolderManager,
                connectionErrorHolderManager: ConnectionErrorHolderManager
        ): RxUniversalAdapter = RxUniversalAdapter(
                listOf(imageHolderManager, headerHolderManager, connectionErrorHolderManager)
        )
    }

    override fun columnsCount(): Int {
        // The count is read from a resource so it can vary with the device configuration.
        return resources.getInteger(R.integer.media_picker_bottom_sheet_columns_count)
    }

    override fun screenNameForAnalytics(): String = "Images"

    companion object {

        fun newInstance(): Fragment {
            return ImagesTabFragment()
        }
    }
}
