package auth.crossapp

import optional.EmptyResult

object UnitIgnoreFunction : (Unit) -> EmptyResult {
    override fun invoke(p1: Unit) = EmptyResult
}
