/*
 * Accepts an Int and returns without any observable effect.
 */
package app.home

object NoOpIntConsumer : (Int) -> Unit {

    override fun invoke(it: Int) {
        it.toInt()
    }
}
