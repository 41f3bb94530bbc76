/*
 * Casts any result to EmptyResult and throws ClassCastException for other types.
 */
package app.rx2

import result.EmptyResult
import result.Result

internal val TypeCaster = { result: Result<*> ->
    result as EmptyResult
}
