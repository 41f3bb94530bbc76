package com.meldetor.classbuzz.extensions

/** Written from its callers (EditTextStickerHelper): [default] for an empty list, else whether all items match [predicate]. */
fun <T> List<T>.allOrDefaultIfEmpty(default: Boolean, predicate: (T) -> Boolean): Boolean =
    if (isEmpty()) default else all(predicate)
