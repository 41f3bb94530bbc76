/*
 * Image sticker tab of the picker. It reuses the base grid fragment, reads its column count from
 * an integer resource and names its analytics screen. Its Dagger module binds
 * ImageStickersTabPresenter as the base presenter and builds the adapter from three holder
 * managers, one each for stickers, headers and connection errors.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs

import android.app.Activity

import androidx.fragment.app.Fragment

import com.lorroria.universaladapter.rx.RxUniversalAdapter
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.universaladapter.BaseViewHolderManager
import com.meldetor.classbuzz.view.builder.ConnectionErrorHolderManager
import com.meldetor.classbuzz.view.builder.HeaderHolderManager
import com.meldetor.classbuzz.view.builder.StickerImageHolderManager

import dagger.Provides

class ImageStickersTabFragment : BaseStickerPickerFragment() {

    override fun columnsCount(): Int = resources.getInteger(R.integer.media_picker_bottom_sheet_columns_count)

    override fun screenNameForAnalytics() = "Stickers"

    @dagger.Module
    class Module {
        @Provides
        fun activity(fragment: ImageStickersTabFragment): Activity {
            // Throws if the fragment has no activity at the moment the graph resolves Activity.
            return fragment.activity!!
        }

        @Provides
        fun presenter(presenter: ImageStickersTabPresenter): BaseStickerPickerPresenter {
            return presenter
        }

        @Provides
        fun adapter(
            stickerImageHolderManager: StickerImageHolderManager,
            headerHolderManager: HeaderHolderManager,
            connectionErrorHolderManager: ConnectionErrorHolderManager
        ): RxUniversalAdapter {
            // The header and connection-error managers render the items that the base fragment's
            // span lookup stretches across a full row.
            return RxUniversalAdapter(
                listOf<BaseViewHolderManager<*>>(
                    stickerImageHolderManager,
                    headerHolderManager,
                    connectionErrorHolderManager
                )
            )
        }
    }

    companion object {
        fun newInstance(): Fragment {
            return ImageStickersTabFragment()
        }
    }
}
