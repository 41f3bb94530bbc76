package paging

/** The index of the last loaded page (written from its callers). */
data class CurrentPage(val value: Int)
