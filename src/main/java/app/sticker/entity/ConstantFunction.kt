/*
 * Wraps a fixed optional entity as a function that ignores its input.
 */
package app.sticker.entity

import sticker.entity.Entity
import arrow.core.Option

class ConstantFunction(
    private val value: Option<Entity>
) : (Option<Entity>) -> Option<Entity> {
    override fun invoke(it: Option<Entity>) =
        value
}
