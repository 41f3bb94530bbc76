/*
 * Forwards an optional error to the injected error manager, so the value can be passed wherever a
 * function from optional error to Unit is expected.
 */
package com.meldetor.classbuzz.view.builder.canvas

import arrow.core.Option
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.errorhandler.ErrorManager

internal class BuilderFragmentHandleMotionViewClosure3(
    private val manager: ErrorManager<DefaultError>
) : (Option<DefaultError>) -> Unit {
    override fun invoke(error: Option<DefaultError>) {
        manager.showError(error)
    }
}
