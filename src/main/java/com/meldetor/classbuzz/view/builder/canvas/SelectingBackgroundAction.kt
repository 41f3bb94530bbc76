/*
 * Closed set of two background-selection actions, so a when over them can be exhaustive.
 */
package com.meldetor.classbuzz.view.builder.canvas

import arrow.core.Option
import com.meldetor.classbuzz.view.builder.bottomsheets.backgrounds.BackgroundMedia

sealed class SelectingBackgroundAction {
    /**
     * The Option may be None, carrying no BackgroundMedia.
     */
    data class SelectBackground(val backgroundOption: Option<BackgroundMedia>) : SelectingBackgroundAction()
    object SelectPrev : SelectingBackgroundAction()
}
