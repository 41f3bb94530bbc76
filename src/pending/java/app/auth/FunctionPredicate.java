package app.auth;

import app.featureflags.FlagSubscriber;
import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements pb.q_2 {
    public final Function1 predicate;

    public FunctionPredicate(NotificationTokenRepository.Filter function1) {
        this.predicate = function1;
    }

    @Override
    public final boolean c(Object obj) {
        return (Boolean) FlagSubscriber.invokeFunction1(this.predicate, "", obj, "", obj);
    }
}
