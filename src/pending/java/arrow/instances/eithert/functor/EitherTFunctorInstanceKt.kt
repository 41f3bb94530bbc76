/*
 * Exposes the EitherT functor operations as extension functions on the EitherT kind, each taking
 * the Functor of the inner type F explicitly. Every function builds a new instance through
 * EitherT.functor, delegates the call to it and, where the result is an EitherT, narrows the Kind
 * back with fix(). Nothing is cached, so each call allocates one anonymous instance, and there is
 * no shared state or required call order.
 */
package arrow.instances.eithert.functor

import arrow.Kind
import arrow.core.Tuple2
import arrow.data.EitherT
import arrow.data.EitherTPartialOf
import arrow.data.fix
import arrow.instances.EitherTFunctorInstance
import arrow.typeclasses.Functor

fun <F, L, A, B> Kind<EitherTPartialOf<F, L>, A>.map(FF: Functor<F>,
                                                     arg1: (A) -> B): EitherT<F, L, B> =
        EitherT.functor<F, L>(FF).map(this, arg1).fix()

fun <F, L, A, B> Kind<EitherTPartialOf<F, L>, A>.imap(FF: Functor<F>,
                                                      arg1: (A) -> B,
                                                      arg2: (B) -> A): EitherT<F, L, B> =
        EitherT.functor<F, L>(FF).imap(this, arg1, arg2).fix()

/**
 * Unlike the extensions around it, lift returns the instance's function unchanged, so its results
 * stay as Kind values that callers must fix themselves.
 */
fun <F, L, A, B> lift(FF: Functor<F>,
                      arg0: (A) -> B): (Kind<EitherTPartialOf<F, L>, A>) -> Kind<EitherTPartialOf<F, L>, B> =
        EitherT.functor<F, L>(FF).lift(arg0)

fun <F, L, A> Kind<EitherTPartialOf<F, L>, A>.unit(FF: Functor<F>): EitherT<F, L, Unit> =
        EitherT.functor<F, L>(FF).unit(this).fix()

fun <F, L, A, B> Kind<EitherTPartialOf<F, L>, A>.fproduct(FF: Functor<F>,
                                                          arg1: (A) -> B): EitherT<F, L, Tuple2<A, B>> =
        EitherT.functor<F, L>(FF).fproduct(this, arg1).fix()

fun <F, L, A, B> Kind<EitherTPartialOf<F, L>, A>.`as`(FF: Functor<F>,
                                                      arg1: B): EitherT<F, L, B> =
        EitherT.functor<F, L>(FF).`as`(this, arg1).fix()

fun <F, L, A, B> Kind<EitherTPartialOf<F, L>, A>.tupleLeft(FF: Functor<F>,
                                                           arg1: B): EitherT<F, L, Tuple2<B, A>> =
        EitherT.functor<F, L>(FF).tupleLeft(this, arg1).fix()

fun <F, L, A, B> Kind<EitherTPartialOf<F, L>, A>.tupleRight(FF: Functor<F>,
                                                            arg1: B): EitherT<F, L, Tuple2<A, B>> =
        EitherT.functor<F, L>(FF).tupleRight(this, arg1).fix()

/**
 * The bound A : B lets the same wrapped value be seen as holding the supertype B.
 */
fun <F, L, B, A : B> Kind<EitherTPartialOf<F, L>, A>.widen(FF: Functor<F>): EitherT<F, L, B> =
        EitherT.functor<F, L>(FF).widen(this).fix()

/**
 * The anonymous object only supplies FF() by capturing the parameter, so every other operation
 * comes from EitherTFunctorInstance itself.
 */
fun <F, L> EitherT.Companion.functor(FF: Functor<F>): EitherTFunctorInstance<F, L> =
        object : EitherTFunctorInstance<F, L> {
            override fun FF(): Functor<F> = FF
        }
