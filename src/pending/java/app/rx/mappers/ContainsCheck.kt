package app.rx.mappers

import auth.CallerInfo
import auth.ResultCallback

// This class is used to check if an item is contained in a list of CallerInfo objects and invoke the appropriate callback function.
class ContainsCheck(val item: CallerInfo, val callback: ResultCallback) : (List<CallerInfo>) -> Unit {
    /**
     * Membership uses CallerInfo equality; an empty list always calls onUnauthorized. Each call
     * fires exactly one callback.
     */
    override fun invoke(p1: List<CallerInfo>) {
        // Check if the item is contained in the list
        val isContained = p1.contains(item)

        // Invoke the appropriate callback function
        if (isContained) callback.onAuthorized() else callback.onUnauthorized()
    }
}
