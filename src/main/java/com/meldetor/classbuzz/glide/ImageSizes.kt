/*
 * Computes grid cell pixel sizes from the screen width and column-count resources, and holds fixed
 * sizes for posts and stickers.
 */
package com.meldetor.classbuzz.glide

import android.content.Context
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.dagger.ForApplication
import app.view.screenWidth
import javax.inject.Inject

class ImageSizes @Inject constructor(@ForApplication context: Context) {
    
    private val screenWidth = context.resources.screenWidth
    
    /**
     * Integer division truncates, so a 1080 px screen with 4 columns gives 270 px per cell.
     */
    val mediaPickerGridPx: Int =
        screenWidth / context.resources.getInteger(R.integer.media_picker_bottom_sheet_columns_count)
    
    val templateGridPx: Int =
        screenWidth / context.resources.getInteger(R.integer.templates_grid_column_count)
    
    companion object {
        const val SIZE_PX_FINAL_POST = 1024
        const val SIZE_PX_STICKER = 500
    }
}
