/*
 * Page size settings; maxSize is two pages, 30 by default.
 */
package paging

data class PagingConfig(
    val perPage: Int = 15,
    val prefetchPages: Int = 2,
) {
    val maxSize = perPage * 2
}
