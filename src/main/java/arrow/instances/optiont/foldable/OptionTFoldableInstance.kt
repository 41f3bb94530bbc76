/*
 * Adds extension functions on OptionT values so each fold operation can be called with a Foldable
 * for the wrapped type F passed as an argument, rather than from inside an instance scope. Each
 * function builds an instance with the foldable factory at the end of the file and forwards its
 * remaining arguments to the matching member of that instance. Nothing is shared or cached between
 * calls, so any function can be called on its own, in any order. What a fold returns comes
 * entirely from OptionTFoldableInstance and the Foldable it is given.
 */
package arrow.instances.optiont.foldable

import arrow.Kind
import arrow.core.Eval
import arrow.core.ForEither
import arrow.core.Option
import arrow.data.ForOptionT
import arrow.data.OptionT
import arrow.instances.OptionTFoldableInstance
import arrow.typeclasses.Applicative
import arrow.typeclasses.Foldable
import arrow.typeclasses.Monad
import arrow.typeclasses.Monoid

/**
 * Each call makes a new instance, then calls that instance's member inside run. The labelled this
 * keeps the OptionT value as the receiver. The member takes one argument fewer than this top-level
 * function (no FFF), so the call goes to the member and does not recurse.
 */
fun <F, A, B> Kind<Kind<ForOptionT, F>, A>.foldLeft(FFF: Foldable<F>, b: B, f: (B, A) -> B): B =
        OptionT.foldable(FFF).run { this@foldLeft.foldLeft(b, f) }
fun <F, A, B> Kind<Kind<ForOptionT, F>, A>.foldRight(FFF: Foldable<F>, lb: Eval<B>, f: (A, Eval<B>) -> Eval<B>): Eval<B> =
        OptionT.foldable(FFF).run { this@foldRight.foldRight(lb, f) }
fun <F, A> Kind<Kind<ForOptionT, F>, A>.fold(FFF: Foldable<F>, monoid: Monoid<A>): A =
        OptionT.foldable(FFF).run { this@fold.fold(monoid) }
fun <F, A, B> Kind<Kind<ForOptionT, F>, A>.reduceLeftToOption(FFF: Foldable<F>, f: (A) -> B, g: (B, A) -> B): Option<B> =
        OptionT.foldable(FFF).run { this@reduceLeftToOption.reduceLeftToOption(f, g) }
fun <F, A, B> Kind<Kind<ForOptionT, F>, A>.reduceRightToOption(FFF: Foldable<F>, f: (A) -> B, g: (A, Eval<B>) -> Eval<B>): Eval<Option<B>> =
        OptionT.foldable(FFF).run { this@reduceRightToOption.reduceRightToOption(f, g) }
fun <F, A> Kind<Kind<ForOptionT, F>, A>.reduceLeftOption(FFF: Foldable<F>, f: (A, A) -> A): Option<A> =
        OptionT.foldable(FFF).run { this@reduceLeftOption.reduceLeftOption(f) }
fun <F, A> Kind<Kind<ForOptionT, F>, A>.reduceRightOption(FFF: Foldable<F>, f: (A, Eval<A>) -> Eval<A>): Eval<Option<A>> =
        OptionT.foldable(FFF).run { this@reduceRightOption.reduceRightOption(f) }
fun <F, A> Kind<Kind<ForOptionT, F>, A>.combineAll(FFF: Foldable<F>, monoid: Monoid<A>): A =
        OptionT.foldable(FFF).run { this@combineAll.combineAll(monoid) }
fun <F, A, B> Kind<Kind<ForOptionT, F>, A>.foldMap(FFF: Foldable<F>, monoid: Monoid<B>, f: (A) -> B): B =
        OptionT.foldable(FFF).run { this@foldMap.foldMap(monoid, f) }
fun <F, G, A, B> Kind<Kind<ForOptionT, F>, A>.traverse_(FFF: Foldable<F>, GA: Applicative<G>, f: (A) -> Kind<G, B>): Kind<G, Unit> =
        OptionT.foldable(FFF).run { this@traverse_.traverse_(GA, f) }
fun <F, G, A> Kind<Kind<ForOptionT, F>, Kind<G, A>>.sequence_(FFF: Foldable<F>, GA: Applicative<G>): Kind<G, Unit> =
        OptionT.foldable(FFF).run { this@sequence_.sequence_(GA) }
fun <F, A> Kind<Kind<ForOptionT, F>, A>.find(FFF: Foldable<F>, f: (A) -> Boolean): Option<A> =
        OptionT.foldable(FFF).run { this@find.find(f) }
fun <F, A> Kind<Kind<ForOptionT, F>, A>.exists(FFF: Foldable<F>, p: (A) -> Boolean): Boolean =
        OptionT.foldable(FFF).run { this@exists.exists(p) }
fun <F, A> Kind<Kind<ForOptionT, F>, A>.forAll(FFF: Foldable<F>, p: (A) -> Boolean): Boolean =
        OptionT.foldable(FFF).run { this@forAll.forAll(p) }
fun <F, A> Kind<Kind<ForOptionT, F>, A>.isEmpty(FFF: Foldable<F>): Boolean =
        OptionT.foldable(FFF).run { this@isEmpty.isEmpty() }
fun <F, A> Kind<Kind<ForOptionT, F>, A>.nonEmpty(FFF: Foldable<F>): Boolean =
        OptionT.foldable(FFF).run { this@nonEmpty.nonEmpty() }
/**
 * The Monoid<Long> goes straight to the instance's size, which decides how the count is combined.
 */
fun <F, A> Kind<Kind<ForOptionT, F>, A>.size(FFF: Foldable<F>, monoid: Monoid<Long>): Long = OptionT.foldable(FFF).run { this@size.size(monoid) }

/**
 * MA and MO fix the concrete Monad and Monoid types in the signature, but both values are passed
 * through unchanged.
 */
fun <F, G, A, B, MA: Monad<G>, MO: Monoid<B>> Kind<Kind<ForOptionT, F>, A>.foldMapM(FFF: Foldable<F>, ma: MA, mo: MO, f: (A) -> Kind<G, B>): Kind<G, B> =
        OptionT.foldable(FFF).run { this@foldMapM.foldMapM(ma, mo, f) }

fun <F, G, A, B> Kind<Kind<ForOptionT, F>, A>.foldM(FFF: Foldable<F>, monad: Monad<G>, b: B, f: (B, A) -> Kind<G, B>): Kind<G, B> =
        OptionT.foldable(FFF).run { this@foldM.foldM(monad, b, f) }

/**
 * The index l and the Monad over Either with left type A go unchanged to the instance's get, which
 * produces the Option result.
 */
fun <F, A> Kind<Kind<ForOptionT, F>, A>.get(FFF: Foldable<F>, monad: Monad<Kind<ForEither, A>>, l: Long): Option<A> =
        OptionT.foldable(FFF).run { this@get.get(monad, l) }

// Builds an OptionT foldable instance backed by the given foldable of the wrapped type.
fun <F> OptionT.Companion.foldable(FFF: Foldable<F>): OptionTFoldableInstance<F> =
        object : OptionTFoldableInstance<F> {
            // FFF() returns the captured parameter. The interface's default methods take the
            // wrapped type's foldable from this call.
            override fun FFF(): Foldable<F> = FFF
        }
