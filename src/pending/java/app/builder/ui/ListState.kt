package app.builder.ui

import com.meldetor.classbuzz.analytics.Analytics

internal class ListState(
    val analytics: Analytics
) {
    var idList: List<String> = emptyList()
    var tagList: List<String> = emptyList()
    var categoryList: List<String> = emptyList()
    var cachedFlag: Boolean? = null
}
