/*
 * Adapts one stored object to RxJava's Consumer, Function and Predicate; usually it is a
 * one-argument function, but for the default branch of apply() it must be a UserDao.
 */
package app.rx.functions

import app.auth.UserDao
import app.featureflags.FlagSubscriber
import app.result.Completion
import either.Either
import app.rx2.recoverSingle

class UserDaoAdapter(val function: Any, val type: Int) : io.reactivex.functions.Consumer<Any>,
                                                         io.reactivex.functions.Function<Any, Any>,
                                                         io.reactivex.functions.Predicate<Any> {
    override fun accept(value: Any) {
        (function as (Any) -> Any).invoke(value)
    }

    override fun apply(value: Any): Any {
        // Types 1, 3 and 5 cast the function's result to Boolean, Completion and Either; any other
        // type, such as 0 or 2, ignores value and takes the default branch.
        return when (type) {
            1 -> FlagSubscriber.invokeFunction(function as (Any) -> Any, "\$tmp0", value, "p0", value) as Boolean
            3 -> FlagSubscriber.invokeFunction(function as (Any) -> Any, "\$tmp0", value, "p0", value) as Completion
            5 -> FlagSubscriber.invokeFunction(function as (Any) -> Any, "\$tmp0", value, "p0", value) as Either<*, *>
            else -> {
                // Here the wrapped object is the user DAO rather than a function.
                val userDao = function as UserDao
                // Passes the agreeTermsAndConditions() call from the DAO's api to recoverSingle
                // and returns its result.
                recoverSingle(userDao.api.agreeTermsAndConditions())
            }
        }
    }

    override fun test(value: Any): Boolean {
        // Both branches demand a Boolean, so type 2 behaves like the rest.
        return when (type) {
            2 -> FlagSubscriber.invokeFunction(function as (Any) -> Any, "\$tmp0", value, "p0", value) as Boolean
            else -> FlagSubscriber.invokeFunction(function as (Any) -> Any, "\$tmp0", value, "p0", value) as Boolean
        }
    }

}
