package paging

internal data class PagingParam(
    val page: Int,
    val perPage: Int
)
