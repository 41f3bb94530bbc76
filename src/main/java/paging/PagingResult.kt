/*
 * Wraps one list of paged items; data-class equality compares the list.
 */
package paging

data class PagingResult<Item : Any>(val items: List<Item>)
