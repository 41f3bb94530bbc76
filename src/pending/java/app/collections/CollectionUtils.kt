/*
 * Helpers that merge collections into insertion-ordered sets and collect every scope except NONE.
 */
package app.collections

import Yc.Scope
import pd.ScopeSet

object CollectionUtils {
    fun <T> union(c1: Collection<T>?, collection: Collection<T>): Collection<T>? {
        // An empty second collection returns the first unchanged, even when it is null.
        if (collection.isEmpty()) return c1
        if (c1 == null) return collection
        
        // Optimizado para conjuntos
        return if (c1 is LinkedHashSet) {
            c1.addAll(collection)
            c1
        } else {
            LinkedHashSet(c1).apply { addAll(collection) }
        }
    }

    fun filterScopes(scopes: ArrayList<*>): ScopeSet {
        return ScopeSet().also { result ->
            for (rawScope in scopes) {
                // Null entries are skipped, while a non-null element that is not a Scope throws
                // ClassCastException.
                val scope = (rawScope as Scope?) ?: continue
                if (scope != Scope.NONE) {
                    result.add(scope)
                }
            }
        }
    }
}
