/*
 * Exposes the EitherT SemigroupK operations as extension functions taking the Monad of the inner
 * type F, each creating a fresh instance through EitherT.semigroupK and delegating to it.
 */
package arrow.instances.eithert.semigroupK

import arrow.Kind
import arrow.data.EitherT
import arrow.data.EitherTPartialOf
import arrow.data.fix
import arrow.instances.EitherTSemigroupKInstance
import arrow.typeclasses.Monad
import arrow.typeclasses.Semigroup

public fun <F, L, A> Kind<EitherTPartialOf<F, L>, A>.combineK(MF: Monad<F>,
                                                               arg1: Kind<EitherTPartialOf<F, L>, A>): EitherT<F, L, A> =
    EitherT.semigroupK<F, L>(MF).combineK(this, arg1).fix()

/**
 * Fixing L and A yields a plain Semigroup over one EitherT kind, whose results are not passed
 * through fix.
 */
public fun <F, L, A> algebra(MF: Monad<F>): Semigroup<Kind<EitherTPartialOf<F, L>, A>> =
  EitherT.semigroupK<F, L>(MF).algebra()

public fun <F, L> EitherT.Companion.semigroupK(MF: Monad<F>): EitherTSemigroupKInstance<F, L> =
  object : EitherTSemigroupKInstance<F, L> {
    override fun MF(): Monad<F> = MF
  }
