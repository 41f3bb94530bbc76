/*
 * Redacts a view when it is an instance of any listed class, subclasses included.
 */
package norlavo

import android.view.View
import com.userleap.internal.norlavo.ViewRedactor

internal class RedactionFilter(private val viewTypes: List<Class<out View>>): ViewRedactor {
    override fun shouldRedact(view: View): Boolean {
        // An empty list redacts nothing.
        return viewTypes.any { it.isInstance(view) }
    }
}
