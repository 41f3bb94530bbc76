/*
 * Radio group listener that maps the checked button to a post ratio and emits it, as a
 * BackgroundValue, on the presenter's state relay.
 */
package app.builder.background

import android.widget.RadioGroup
import app.post.media.PostRatio
import app.timer.BackgroundValue

class RatioCheckedListener(
    private val fragment: BuilderBackgroundFragment
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(radioGroup: RadioGroup?, id: Int) {
        val presenter = fragment.presenter
        // Any id other than the three ratio buttons throws. This includes -1, which RadioGroup
        // reports when the check is cleared.
        val value = when (id) {
            R.id.square -> PostRatio.RATIO_1_1
            R.id.portrait -> PostRatio.RATIO_4_5
            R.id.story -> PostRatio.RATIO_9_16
            else -> throw IllegalStateException("Unknown ratio item: $id")
        }
        presenter.builderBridgePresenter.stateRelay.onNext(BackgroundValue(value))
    }
}
