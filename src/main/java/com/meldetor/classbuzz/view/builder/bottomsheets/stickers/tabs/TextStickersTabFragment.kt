/*
 * Shows text stickers in a three-column grid inside the stickers bottom sheet, with the work done
 * by the shared sticker picker fragment base. The nested Dagger module binds
 * TextStickersTabPresenter as the base presenter. It also builds an adapter that renders text
 * sticker items and connection error items. It supplies the presenter with the largest text size
 * in pixels, read from a dimension resource.
 */
package com.meldetor.classbuzz.view.builder.bottomsheets.stickers.tabs

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.lorroria.universaladapter.rx.RxUniversalAdapter
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.dagger.ForActivity
import com.meldetor.classbuzz.extensions.dimensionPixelSize
import com.meldetor.classbuzz.universaladapter.BaseViewHolderManager
import com.meldetor.classbuzz.view.builder.ConnectionErrorHolderManager
import com.meldetor.classbuzz.view.builder.StickerTextHolderManager

import dagger.Provides

class TextStickersTabFragment : BaseStickerPickerFragment() {

    override fun screenNameForAnalytics(): String = "Text"
    override fun columnsCount(): Int = 3

    companion object {
        fun newInstance(): Fragment = TextStickersTabFragment()
    }

    @dagger.Module
    class Module {

        /**
         * Throws if the fragment is not attached to an activity when the graph asks for this.
         */
        @Provides
        fun activity(fragment: TextStickersTabFragment): Activity = fragment.activity!!

        /**
         * Lets the base fragment take the text presenter through the generic presenter type.
         */
        @Provides
        fun presenter(presenter: TextStickersTabPresenter): BaseStickerPickerPresenter =
            presenter

        /**
         * Only these two holder managers are registered, so the adapter can render only text
         * sticker items and connection error items.
         */
        @Provides
        fun adapter(
            stickerTextHolderManager: StickerTextHolderManager,
            connectionErrorHolderManager: ConnectionErrorHolderManager
        ): RxUniversalAdapter = RxUniversalAdapter(
            listOf<BaseViewHolderManager<*>>(
                stickerTextHolderManager,
                connectionErrorHolderManager
            )
        )

        /**
         * The dimension is resolved against the activity context into whole pixels, which become
         * the upper bound that RelativeFontSizeProvider scales against.
         */
        @Provides
        fun androidProvider(
            @ForActivity context: Context
        ): TextStickersTabPresenter.AndroidProvider {
            return TextStickersTabPresenter.AndroidProvider(
                context
                    .dimensionPixelSize(R.dimen.text_stickers_bottom_sheet_text_size)
            )
        }
    }
}
