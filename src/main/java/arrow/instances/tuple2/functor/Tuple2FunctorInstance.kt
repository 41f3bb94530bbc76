/*
 * Extension functions let Tuple2 kind values call functor operations directly. Each one gets a
 * fresh instance from functor(), runs the matching instance method on the receiver, and returns
 * the result typed as Tuple2.
 */
package arrow.instances.tuple2.functor

import arrow.Kind
import arrow.core.ForTuple2
import arrow.core.Tuple2
import arrow.instances.Tuple2FunctorInstance

inline fun <F, A, B> Kind<Kind<ForTuple2, F>, A>.map(noinline f: (A) -> B): Tuple2<F, B> = Tuple2.functor<F>().run { this@map.map(f) }

/**
 * The instance result comes back in kind form and is cast to Tuple2 here, as in the later
 * extensions.
 */
inline fun <F, A, B> Kind<Kind<ForTuple2, F>, A>.imap(noinline f: (A) -> B, noinline g: (B) -> A): Tuple2<F, B> = Tuple2.functor<F>().run { this@imap.imap(f, g) as Tuple2<F, B> }

/**
 * Unlike the others, lift is not an extension and keeps the Kind types, so nothing is cast.
 */
inline fun <F, A, B> lift(noinline f: (A) -> B): (Kind<Kind<ForTuple2, F>, A>) -> Kind<Kind<ForTuple2, F>, B> = Tuple2.functor<F>().lift(f)

inline fun <F, A> Kind<Kind<ForTuple2, F>, A>.unit(): Tuple2<F, Unit> = Tuple2.functor<F>().run { this@unit.unit() as Tuple2<F, Unit> }

inline fun <F, A, B> Kind<Kind<ForTuple2, F>, A>.fproduct(noinline f: (A) -> B): Tuple2<F, Tuple2<A, B>> = Tuple2.functor<F>().run { this@fproduct.fproduct(f) as Tuple2<F, Tuple2<A, B>> }

inline fun <F, A, B> Kind<Kind<ForTuple2, F>, A>.`as`(b: B): Tuple2<F, B> = Tuple2.functor<F>().run { this@`as`.`as`(b) as Tuple2<F, B> }

inline fun <F, A, B> Kind<Kind<ForTuple2, F>, A>.tupleLeft(b: B): Tuple2<F, Tuple2<B, A>> = Tuple2.functor<F>().run { this@tupleLeft.tupleLeft(b) as Tuple2<F, Tuple2<B, A>> }

inline fun <F, A, B> Kind<Kind<ForTuple2, F>, A>.tupleRight(b: B): Tuple2<F, Tuple2<A, B>> = Tuple2.functor<F>().run { this@tupleRight.tupleRight(b) as Tuple2<F, Tuple2<A, B>> }

inline fun <F, B, A : B> Kind<Kind<ForTuple2, F>, A>.widen(): Tuple2<F, B> = Tuple2.functor<F>().run { this@widen.widen<B, A>() as Tuple2<F, B> }

/**
 * Each call builds a new anonymous object that uses the interface's default members.
 */
fun <F> Tuple2.Companion.functor(): Tuple2FunctorInstance<F> = object : Tuple2FunctorInstance<F> {}
