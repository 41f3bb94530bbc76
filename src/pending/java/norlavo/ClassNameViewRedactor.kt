/*
 * Redacts a view when its runtime class name contains any of the given substrings, so an empty
 * list redacts nothing.
 */
package norlavo

import android.view.View
import com.userleap.internal.norlavo.ViewRedactor

class ClassNameViewRedactor(val classNames: List<String>) : ViewRedactor {
    override fun shouldRedact(view: View): Boolean {
        return classNames.any { view.javaClass.name.contains(it) }
    }

}
