/*
 * Hosts the video tab of the background picker. Its nested Dagger module provides the host
 * activity and exposes VideosTabPresenter as the base presenter. It also builds the adapter from
 * video, header and connection-error holder managers. The fragment itself supplies the grid's
 * column count and its analytics screen name.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.tabs

import android.app.Activity

import androidx.fragment.app.Fragment

import com.lorroria.universaladapter.rx.RxUniversalAdapter
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.view.builder.ConnectionErrorHolderManager
import com.meldetor.classbuzz.view.builder.HeaderHolderManager
import com.meldetor.classbuzz.view.builder.VideoHolderManager

import dagger.Provides

class VideosTabFragment : BaseMediaPickerFragment() {

    @dagger.Module
    class Module {

        @Provides
        fun activity(fragment: VideosTabFragment): Activity = fragment.activity!!

        @Provides
        fun presenter(presenter: VideosTabPresenter): BaseMediaPickerPresenter = presenter

        @Provides
        fun adapter(
                videoHolderManager: VideoHolderManager,
                headerHolderManager: HeaderHolderManager,
                connectionErrorHolderManager: ConnectionErrorHolderManager
        ): RxUniversalAdapter = RxUniversalAdapter(
                listOf(videoHolderManager, headerHolderManager, connectionErrorHolderManager)
        )
    }

    override fun columnsCount(): Int {
        // Uses the same integer resource as the image tab, so both grids show the same number of
        // columns.
        return resources.getInteger(R.integer.media_picker_bottom_sheet_columns_count)
    }

    override fun screenNameForAnalytics(): String = "Videos"

    companion object {

        fun newInstance(): Fragment {
            return VideosTabFragment()
        }
    }
}
