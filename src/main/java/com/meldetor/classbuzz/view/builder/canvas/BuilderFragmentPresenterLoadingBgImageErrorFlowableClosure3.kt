/*
 * Ignores the background option it receives and always returns None, so each emission becomes an
 * empty option.
 */
package com.meldetor.classbuzz.view.builder.canvas

import arrow.core.None
import arrow.core.Option

import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundMedia

import io.reactivex.functions.Function

internal object BuilderFragmentPresenterLoadingBgImageErrorFlowableClosure3 : Function<Option<BackgroundMedia?>, None> {

    override fun apply(it: Option<BackgroundMedia?>) = None
}
