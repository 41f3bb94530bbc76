/*
 * Lets only PlayerAction.ToggleMute items through a filter and rejects everything else.
 */
package app.videoplayer

class PlayActionFilter<T : Any> : io.reactivex.functions.Predicate<T> {
    override fun test(it: T): Boolean = it is PlayerAction.ToggleMute
}
