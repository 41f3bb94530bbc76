/*
 * Page number and page size passed to the paging loader.
 */
package paging

data class PagingParam(
    val page: Int,
    val perPage: Int
)
