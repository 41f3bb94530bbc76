package app.auth

import result.Result
import com.meldetor.classbuzz.view.main.MainActivity

class ActionHandler(target: Any, action: Int) : (Any?) -> Unit {
    private val action : Int
    private val target : Any

    init {
        this.target = target
        this.action = action
    }

    // Action 0 triggers a refresh; any other action passes the value to the activity's error handler.
    override fun invoke(x: Any?) {
        when (action) {
            0 -> (target as EditorViewModel).refreshRelay.onNext(Unit)
            else ->
                (target as MainActivity)
                    .errorHandler
                    .value
                    .handle((x as Result))
        }
    }
}
