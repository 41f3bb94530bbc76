/*
 * Maps a Unit to EmptyResult, dropping the value it receives.
 */
package auth.crossapp

import result.EmptyResult

object UnitIgnoreFunction : (Unit) -> EmptyResult {
    override fun invoke(p1: Unit) = EmptyResult
}
