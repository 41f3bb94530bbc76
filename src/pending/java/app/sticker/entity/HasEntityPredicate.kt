package app.sticker.entity

import sticker.entity.Entity
import result.BackgroundValue
import result.EmptyResult
import arrow.core.Option

val HasEntityPredicate = { it: Option<Entity> ->
    when (it) {
        is EmptyResult -> false
        is BackgroundValue -> true
    }
}
