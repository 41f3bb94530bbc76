/*
 * Exposes Result.secondValue() as a function value that takes a Result.
 */
package app.rx2

import result.Result

internal val SecondValueAccessor = { result: Result ->
    result.secondValue()
}
