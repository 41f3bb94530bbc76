package app.view

// Unlike the standard library's all(), an empty collection yields false.
internal fun <T> Iterable<T>.all(predicate: (T) -> Boolean): Boolean {
    // Iterables that are not Collections skip this check, so an empty one yields true.
    if (this is Collection && isEmpty()) return false
    for (element in this) if (!predicate(element)) return false
    return true
}
