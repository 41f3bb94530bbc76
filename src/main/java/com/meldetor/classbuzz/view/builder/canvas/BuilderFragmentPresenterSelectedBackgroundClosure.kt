/*
 * Wraps each chosen BackgroundMedia in an Option via toOption, the input shape that the
 * SelectBackground action mapper expects.
 */
package com.meldetor.classbuzz.view.builder.canvas

import arrow.core.Option
import arrow.core.toOption

import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundMedia

import io.reactivex.functions.Function

internal object BuilderFragmentPresenterSelectedBackgroundClosure : Function<BackgroundMedia, Option<BackgroundMedia>> {
    override fun apply(it: BackgroundMedia) = it.toOption()
}
