/*
 * Exposes the functor operations of a Sum as plain functions that take the Functor instances for
 * both sides explicitly. Each function builds a new instance from FF and FG through Sum.functor,
 * then calls the instance's matching member inside run on the labelled receiver. None of them
 * keeps any state between calls.
 */
package arrow.instances.sum.functor

import arrow.Kind
import arrow.core.Tuple2
import arrow.data.Sum
import arrow.data.SumPartialOf
import arrow.instances.SumFunctorInstance
import arrow.typeclasses.Functor

fun <F, G, A, B> Kind<SumPartialOf<F, G>, A>.map(FF: Functor<F>, FG: Functor<G>, arg1: (A) -> B): Sum<F, G, B> =
  Sum.functor(FF, FG).run {
    this@map.map(arg1)
  }

fun <F, G, A, B> Kind<SumPartialOf<F, G>, A>.imap(FF: Functor<F>, FG: Functor<G>, arg1: (A) -> B, arg2: (B) -> A): Sum<F, G, B> =
  Sum.functor(FF, FG).run {
    // The cast gives the caller the concrete Sum type declared as this function's result; the
    // functions below use the same pattern.
    this@imap.imap(arg1, arg2) as Sum<F, G, B>
  }

fun <F, G, A, B> lift(FF: Functor<F>, FG: Functor<G>, arg0: (A) -> B): (Kind<SumPartialOf<F, G>, A>) -> Kind<SumPartialOf<F, G>, B> =
  Sum.functor(FF, FG).run {
    // Inside run this call resolves to the instance's own lift, so the returned function is tied
    // to FF and FG.
    lift(arg0)
  }

fun <F, G, A> Kind<SumPartialOf<F, G>, A>.unit(FF: Functor<F>, FG: Functor<G>): Sum<F, G, Unit> =
  Sum.functor(FF, FG).run {
    this@unit.unit() as Sum<F, G, Unit>
  }

fun <F, G, A, B> Kind<SumPartialOf<F, G>, A>.fproduct(FF: Functor<F>, FG: Functor<G>, arg1: (A) -> B): Sum<F, G, Tuple2<A, B>> =
  Sum.functor(FF, FG).run {
    this@fproduct.fproduct(arg1) as Sum<F, G, Tuple2<A, B>>
  }

fun <F, G, A, B> Kind<SumPartialOf<F, G>, A>.`as`(FF: Functor<F>, FG: Functor<G>, arg1: B): Sum<F, G, B> =
  Sum.functor(FF, FG).run {
    this@`as`.`as`(arg1) as Sum<F, G, B>
  }

fun <F, G, A, B> Kind<SumPartialOf<F, G>, A>.tupleLeft(FF: Functor<F>, FG: Functor<G>, arg1: B): Sum<F, G, Tuple2<B, A>> =
  Sum.functor(FF, FG).run {
    this@tupleLeft.tupleLeft(arg1) as Sum<F, G, Tuple2<B, A>>
  }

fun <F, G, A, B> Kind<SumPartialOf<F, G>, A>.tupleRight(FF: Functor<F>, FG: Functor<G>, arg1: B): Sum<F, G, Tuple2<A, B>> =
  Sum.functor(FF, FG).run {
    this@tupleRight.tupleRight(arg1) as Sum<F, G, Tuple2<A, B>>
  }

fun <F, G, B, A> Kind<SumPartialOf<F, G>, A>.widen(FF: Functor<F>, FG: Functor<G>): Sum<F, G, B>
  where A : B =
  Sum.functor(FF, FG).run {
    // The type arguments are passed explicitly so the instance widens to the caller's B; the where
    // clause lets this compile only when A is a subtype of B.
    this@widen.widen<B, A>() as Sum<F, G, B>
  }

/**
 * A new instance is built on every call; it holds nothing beyond the two Functor arguments.
 */
fun <F, G> Sum.Companion.functor(FF: Functor<F>, FG: Functor<G>): SumFunctorInstance<F, G> = object : SumFunctorInstance<F, G> {
  override fun FF(): Functor<F> = FF

  override fun FG(): Functor<G> = FG
}
