/*
 * Contract for factories that compose two optics through a value transform, build template results
 * from a SessionRecorder, and evaluate optics.
 */
package app.functional

import l2.Optic
import either.Either
import m2.EvalContext
import m2.SessionRecorder
import m2.Transform

interface OpticsFactory<F> {
    fun compose(a: Optic, b: Optic, c: (Any?) -> Any?): Either

    fun fromSource(a: SessionRecorder): Either.TemplateResultSuccess

    fun evaluate(a: Optic, b: EvalContext, c: Transform): EvalContext.Result
}
