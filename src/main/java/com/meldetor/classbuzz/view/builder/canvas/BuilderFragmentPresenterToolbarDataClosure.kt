/*
 * Returns true when the background history holds more than one entry, which is exactly when
 * SelectPrev would drop an entry.
 */
package com.meldetor.classbuzz.view.builder.canvas

import arrow.core.Option

import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundMedia

import io.reactivex.functions.Function

internal object BuilderFragmentPresenterToolbarDataClosure : Function<List<Option<BackgroundMedia?>>, Boolean> { override fun apply(it: List<Option<BackgroundMedia?>>) = it.size > 1 }
