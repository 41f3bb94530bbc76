/*
 * Closes the app by finishing this activity and those below it sharing its task affinity.
 */
package app.home

import com.meldetor.classbuzz.view.main.MainActivity

class CloseAppAction(private val activity: MainActivity) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        activity.finishAffinity()
    }
}
