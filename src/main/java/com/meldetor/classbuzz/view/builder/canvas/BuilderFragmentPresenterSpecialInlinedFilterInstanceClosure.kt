/*
 * Casts each BackgroundMedia to BackgroundMedia.Image; any non-Image value throws
 * ClassCastException, so only images may reach this step.
 */
package com.meldetor.classbuzz.view.builder.canvas

import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundMedia

import io.reactivex.functions.Function

object BuilderFragmentPresenterSpecialInlinedFilterInstanceClosure : Function<BackgroundMedia, BackgroundMedia.Image> {
    override fun apply(it: BackgroundMedia) = it as BackgroundMedia.Image
}
