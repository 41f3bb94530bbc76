package app.image

/**
 * Used to negate function result.
 */
class NotFilter : Function1<Boolean, Boolean> {

    companion object {

        /**
         * Shared stateless instance that can be reused instead of constructing new ones.
         */
        val NOT = NotFilter()

    }

    override fun invoke(it: Boolean): Boolean = !it

}
