/*
 * Reduces the background history: a SelectBackground action appends its option to the end of the
 * list, and SelectPrev removes the last entry.
 */
package com.meldetor.classbuzz.view.builder.canvas

import arrow.core.Option

import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundMedia

import io.reactivex.functions.BiFunction

internal object BuilderFragmentPresenterAllSelectedBackgroundsClosure3 : BiFunction<List<Option<BackgroundMedia?>>, SelectingBackgroundAction, List<Option<BackgroundMedia?>>> {
    override fun apply(
            currentBgList: List<Option<BackgroundMedia?>>,
            action: SelectingBackgroundAction
    ) = when (action) {
        is SelectingBackgroundAction.SelectBackground -> currentBgList + action.backgroundOption
        // A list of one or zero entries is returned unchanged, so stepping back never empties the
        // history; for example, [a, b, c] becomes [a, b].
        SelectingBackgroundAction.SelectPrev ->
            if (currentBgList.size > 1) currentBgList.dropLast(1)
            else currentBgList
    }
}
