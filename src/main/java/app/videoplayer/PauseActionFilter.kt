/*
 * Lets only PlayerAction.Mute items through a filter and rejects every other item.
 */
package app.videoplayer

class PauseActionFilter<T : Any> : io.reactivex.functions.Predicate<T> {
    override fun test(it: T): Boolean = it is PlayerAction.Mute
}
