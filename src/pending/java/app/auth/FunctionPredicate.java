/*
 * Adapts a Kotlin Function1 into an RxJava Predicate.
 */
package app.auth;

import app.featureflags.FlagSubscriber;
import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements io.reactivex.functions.Predicate {
    public final Function1 predicate;

    public FunctionPredicate(Function1 function1) {
        this.predicate = function1;
    }

    @Override
    public final boolean test(Object obj) {
        // The result is cast to Boolean and unboxed, so a null result throws NullPointerException
        // and a non-Boolean one throws ClassCastException.
        return (Boolean) FlagSubscriber.invokeFunction1(this.predicate, "", obj, "", obj);
    }
}
