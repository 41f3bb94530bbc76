/*
 * Exposes the Foldable operations for Ior as extension functions on its higher-kinded form, so
 * callers can fold an Ior value without obtaining an instance themselves. Each function builds a
 * new instance through Ior.foldable and, inside run, calls the same-named operation on the
 * labelled receiver. The instance holds no state, so these calls do not depend on one another or
 * on any call order.
 */
package arrow.instances.ior.foldable

import arrow.Kind
import arrow.core.Eval
import arrow.core.ForEither
import arrow.core.Option
import arrow.data.ForIor
import arrow.data.Ior
import arrow.instances.IorFoldableInstance
import arrow.typeclasses.Applicative
import arrow.typeclasses.Monad
import arrow.typeclasses.Monoid

/**
 * The label this@foldLeft names the Ior receiver, because inside run the bare this is the foldable
 * instance, so the call goes to the instance's own operation; every function below repeats this
 * pattern.
 */
fun <L, A, B> Kind<Kind<ForIor, L>, A>.foldLeft(b: B, f: (B, A) -> B): B =
        Ior.foldable<L>().run { this@foldLeft.foldLeft(b, f) }

/**
 * The result stays an Eval, and this wrapper forces nothing itself.
 */
fun <L, A, B> Kind<Kind<ForIor, L>, A>.foldRight(lb: Eval<B>, f: (A, Eval<B>) -> Eval<B>): Eval<B> =
        Ior.foldable<L>().run { this@foldRight.foldRight(lb, f) }

fun <L, A> Kind<Kind<ForIor, L>, A>.fold(monoid: Monoid<A>): A =
        Ior.foldable<L>().run { this@fold.fold(monoid) }

fun <L, A, B> Kind<Kind<ForIor, L>, A>.reduceLeftToOption(f: (A) -> B, g: (B, A) -> B): Option<B> =
        Ior.foldable<L>().run { this@reduceLeftToOption.reduceLeftToOption(f, g) }

fun <L, A, B> Kind<Kind<ForIor, L>, A>.reduceRightToOption(f: (A) -> B, g: (A, Eval<B>) -> Eval<B>): Eval<Option<B>> =
        Ior.foldable<L>().run { this@reduceRightToOption.reduceRightToOption(f, g) }

fun <L, A> Kind<Kind<ForIor, L>, A>.reduceLeftOption(f: (A, A) -> A): Option<A> =
        Ior.foldable<L>().run { this@reduceLeftOption.reduceLeftOption(f) }

fun <L, A> Kind<Kind<ForIor, L>, A>.reduceRightOption(f: (A, Eval<A>) -> Eval<A>): Eval<Option<A>> =
        Ior.foldable<L>().run { this@reduceRightOption.reduceRightOption(f) }

fun <L, A> Kind<Kind<ForIor, L>, A>.combineAll(monoid: Monoid<A>): A =
        Ior.foldable<L>().run { this@combineAll.combineAll(monoid) }

fun <L, A, B> Kind<Kind<ForIor, L>, A>.foldMap(monoid: Monoid<B>, f: (A) -> B): B =
        Ior.foldable<L>().run { this@foldMap.foldMap(monoid, f) }

fun <L, G, A, B> Kind<Kind<ForIor, L>, A>.traverse_(applicative: Applicative<G>, f: (A) -> Kind<G, B>): Kind<G, Unit> =
        Ior.foldable<L>().run { this@traverse_.traverse_(applicative, f) }

/**
 * This variant of traverse_ is for a receiver whose elements are already effects of G, and only a
 * Unit-valued effect comes back.
 */
fun <L, G, A> Kind<Kind<ForIor, L>, Kind<G, A>>.sequence_(ag: Applicative<G>): Kind<G, Unit> =
        Ior.foldable<L>().run { this@sequence_.sequence_(ag) }

fun <L, A> Kind<Kind<ForIor, L>, A>.find(f: (A) -> Boolean): Option<A> =
        Ior.foldable<L>().run { this@find.find(f) }

fun <L, A> Kind<Kind<ForIor, L>, A>.exists(p: (A) -> Boolean): Boolean =
        Ior.foldable<L>().run { this@exists.exists(p) }

fun <L, A> Kind<Kind<ForIor, L>, A>.forAll(p: (A) -> Boolean): Boolean =
        Ior.foldable<L>().run { this@forAll.forAll(p) }

fun <L, A> Kind<Kind<ForIor, L>, A>.isEmpty(): Boolean =
        Ior.foldable<L>().run { this@isEmpty.isEmpty() }

fun <L, A> Kind<Kind<ForIor, L>, A>.nonEmpty(): Boolean =
        Ior.foldable<L>().run { this@nonEmpty.nonEmpty() }

fun <L, A> Kind<Kind<ForIor, L>, A>.size(monoid: Monoid<Long>): Long =
        Ior.foldable<L>().run { this@size.size(monoid) }

/**
 * The type parameters MA and MO only constrain ma and mo to Monad<G> and Monoid<B>, and both are
 * passed on unchanged.
 */
fun <L, G, A, B, MA : Monad<G>, MO : Monoid<B>> Kind<Kind<ForIor, L>, A>.foldMapM(ma: MA, mo: MO, f: (A) -> Kind<G, B>): Kind<G, B> =
        Ior.foldable<L>().run { this@foldMapM.foldMapM(ma, mo, f) }

fun <L, G, A, B> Kind<Kind<ForIor, L>, A>.foldM(monad: Monad<G>, o: B, f: (B, A) -> Kind<G, B>): Kind<G, B> =
        Ior.foldable<L>().run { this@foldM.foldM(monad, o, f) }

/**
 * The Either monad and the index are handed straight to the instance, which decides how the index
 * is counted and when None results.
 */
fun <L, A> Kind<Kind<ForIor, L>, A>.get(monad: Monad<Kind<ForEither, A>>, index: Long): Option<A> =
        Ior.foldable<L>().run { this@get.get(monad, index) }

// Instance relying entirely on the interface's default implementations.
fun <L> Ior.Companion.foldable(): IorFoldableInstance<L> =
        object : IorFoldableInstance<L> {}
