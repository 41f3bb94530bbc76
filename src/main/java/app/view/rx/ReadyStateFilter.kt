/*
 * Answers true only when the value equals SurveyState.READY, so null gives false.
 */
package app.view.rx

import com.userleap.SurveyState

object ReadyStateFilter: (Any?) -> Boolean {
    override fun invoke(state: Any?): Boolean {
        return SurveyState.READY == state
    }
}
