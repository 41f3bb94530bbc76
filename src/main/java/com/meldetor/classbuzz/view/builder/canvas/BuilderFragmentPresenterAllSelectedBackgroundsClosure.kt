/*
 * Wraps each background option in a SelectBackground action, so chosen backgrounds enter the same
 * action stream as the SelectPrev steps back.
 */
package com.meldetor.classbuzz.view.builder.canvas

import arrow.core.Option

import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundMedia

import io.reactivex.functions.Function

internal object BuilderFragmentPresenterAllSelectedBackgroundsClosure : Function<Option<BackgroundMedia>, SelectingBackgroundAction.SelectBackground> {
    override fun apply(it: Option<BackgroundMedia>) = SelectingBackgroundAction.SelectBackground(it)
}
