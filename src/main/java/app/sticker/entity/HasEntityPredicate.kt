/*
 * Tests whether an optional entity is present: Some, imported here as BackgroundValue, gives true,
 * and None gives false.
 */
package app.sticker.entity

import sticker.entity.Entity
import arrow.core.Some as BackgroundValue
import arrow.core.None as EmptyResult
import arrow.core.Option

val HasEntityPredicate = { it: Option<Entity> ->
    when (it) {
        is EmptyResult -> false
        is BackgroundValue<*> -> true
    }
}
