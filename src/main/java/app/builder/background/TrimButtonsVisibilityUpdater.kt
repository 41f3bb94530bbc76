/*
 * Passes the flag to the trim-done button and its negation to the trim-open button, so the two
 * buttons always receive opposite values.
 */
package app.builder.background

import app.binding.BuilderBinding
import app.view.setVisibilityDefault

class TrimButtonsVisibilityUpdater(private val binding: BuilderBinding) : Function1<Boolean,Unit>{
    override fun invoke(showTrimButtons: Boolean) {
        binding.builderVideoTrimDoneBtn.setVisibilityDefault(showTrimButtons)
        binding.builderVideoTrimBtn.setVisibilityDefault(!showTrimButtons)
    }
}
