/*
 * Combines a previous and a new value of the same type. The previous one is kept only when b() is
 * false on the new value and true on the previous; otherwise the new value wins.
 */
package app.image

import com.meldetor.classbuzz.errorhandler.DefaultError

internal class PreferSuccessReducer
    : Function2<m2.a_2<DefaultError, List<u7.a_2>>,
                m2.a_2<DefaultError, List<u7.a_2>>,
                m2.a_2<DefaultError, List<u7.a_2>>> {

    override fun invoke(
        prevEither: m2.a_2<DefaultError, List<u7.a_2>>,
        newEither: m2.a_2<DefaultError, List<u7.a_2>>
    ): m2.a_2<DefaultError, List<u7.a_2>> =
        if (!newEither.b() && prevEither.b()) {
            prevEither
        } else newEither

    companion object {
        val instance = PreferSuccessReducer()
    }

}
