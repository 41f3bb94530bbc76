/*
 * Turns a Result into its BackgroundValue's value through a lambda.
 */
package app.rx2

import result.BackgroundValue
import result.Result

/**
 * A Result that isn't a BackgroundValue makes this cast throw ClassCastException.
 */
internal val FieldAccessor = { result: Result ->
    (result as BackgroundValue).value
}
