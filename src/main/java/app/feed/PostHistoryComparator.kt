/*
 * Orders post history items by creation value, comparing second against first so later items sort
 * earlier.
 */
package app.feed

import com.meldetor.classbuzz.api.model.PostHistoryItem

// most recent first
class PostHistoryComparator : Comparator<PostHistoryItem> {
    override fun compare(o1: PostHistoryItem, o2: PostHistoryItem) = o2.created compareTo o1.created
}
