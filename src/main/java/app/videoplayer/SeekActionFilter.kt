/*
 * Lets only PlayerAction.Unmute items through a filter and rejects every other item.
 */
package app.videoplayer

class SeekActionFilter<T : Any> : io.reactivex.functions.Predicate<T> {
    override fun test(it: T): Boolean = it is PlayerAction.Unmute
}
