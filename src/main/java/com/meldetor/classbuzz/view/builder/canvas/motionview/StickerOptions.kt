/*
 * Bundles three boolean permissions for stepping back, deleting and showing more options.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview

data class StickerOptions(
    val canStepBack: Boolean,
    val canDelete: Boolean,
    val canShowMoreOptions: Boolean
) {
    companion object {
        /**
         * All three flags start false.
         */
        fun default() = StickerOptions(
            canStepBack = false,
            canDelete = false,
            canShowMoreOptions = false
        )
    }
}
