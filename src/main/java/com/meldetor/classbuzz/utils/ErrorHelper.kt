/*
 * Keeps a list stream showing its last good list through later errors, and turns a network error
 * into a list holding a connection-error item.
 */
package com.meldetor.classbuzz.utils

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.lorroria.universaladapter.BaseAdapterItem
import com.meldetor.classbuzz.api.errors.NetworkConnectionError
import com.meldetor.classbuzz.errorhandler.DefaultError
import com.meldetor.classbuzz.errorhandler.DummyError
import com.meldetor.classbuzz.extensions.rx.mapLeftWithEither
import com.meldetor.classbuzz.view.builder.BuilderAdapterItem
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

fun Observable<Either<DefaultError, List<BaseAdapterItem>>>.mapConnectionErrorToAdapterItem(): Observable<Either<DefaultError, List<BaseAdapterItem>>> {
    // The scan is seeded with DummyError, so the first real value is compared against a Left. Once
    // a Right is seen, later Lefts are replaced by it. For example, net error, items, net error
    // becomes net error, items, items.
    return scan(DummyError.left() as Either<DefaultError, List<BaseAdapterItem>>, BiFunction { prev: Either<DefaultError, List<BaseAdapterItem>>, curr ->
        if (!curr.isRight() && prev.isRight())
            prev
        else curr
    })
            .mapLeftWithEither {
                if (it is NetworkConnectionError)
                    listOf(BuilderAdapterItem.ConnectionErrorItem).right()
                else it.left()
            }
            .skip(1)
}
