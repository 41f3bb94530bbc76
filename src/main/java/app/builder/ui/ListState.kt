/*
 * Mutable per-list state: id, tag and category lists, analytics, and a nullable cached flag.
 */
package app.builder.ui

import app.analytics2.Analytics

class ListState(
    val analytics: Analytics
) {
    var idList: List<String> = emptyList()
    var tagList: List<String> = emptyList()
    var categoryList: List<String> = emptyList()
    var cachedFlag: Boolean? = null
}
