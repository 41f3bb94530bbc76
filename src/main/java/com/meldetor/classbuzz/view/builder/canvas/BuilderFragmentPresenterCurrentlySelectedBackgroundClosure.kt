/*
 * Reads the current background as the last entry of the history list, and falls back to None when
 * the list is empty.
 */
package com.meldetor.classbuzz.view.builder.canvas

import arrow.core.None
import arrow.core.Option

import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundMedia

import io.reactivex.functions.Function

internal object BuilderFragmentPresenterCurrentlySelectedBackgroundClosure : Function<List<Option<BackgroundMedia?>>, Option<BackgroundMedia?>> {
    override fun apply(it: List<Option<BackgroundMedia?>>) = it.lastOrNull() ?: None
}
