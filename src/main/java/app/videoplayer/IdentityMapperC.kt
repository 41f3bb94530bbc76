/*
 * Hands its input back typed as R through an unchecked cast, with no runtime check.
 */
package app.videoplayer

class IdentityMapperC<T : Any, R> : io.reactivex.functions.Function<T, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(it: T): R = it as R
}
