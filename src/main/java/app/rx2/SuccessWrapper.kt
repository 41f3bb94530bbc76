/*
 * Returns its non-null argument wrapped as a success Either.
 */
package app.rx2

import either.Either

object SuccessWrapper : Function1<Any, Any> {
    override fun invoke(it: Any): Any = Either.TemplateResultSuccess(it)
}
