/*
 * Lets a plain Kotlin two-argument function over m2.a_2 values serve as an RxJava BiFunction, so
 * it can be handed to operators such as scan.
 */
package app.image

import com.meldetor.classbuzz.errorhandler.DefaultError
import io.reactivex.functions.BiFunction as c_2

class Function2Adapter(val function: Function2<m2.a_2<DefaultError, List<u7.a_2>>,
        m2.a_2<DefaultError, List<u7.a_2>>,
        m2.a_2<DefaultError, List<u7.a_2>>>)
    : c_2<m2.a_2<DefaultError, List<u7.a_2>>,
        m2.a_2<DefaultError, List<u7.a_2>>,
        m2.a_2<DefaultError, List<u7.a_2>>> {

    /**
     * Passes both arguments unchanged and in order.
     */
    override fun apply(
        t1: m2.a_2<DefaultError, List<u7.a_2>>,
        t2: m2.a_2<DefaultError, List<u7.a_2>>
    ): m2.a_2<DefaultError, List<u7.a_2>> =
        function(t1, t2)

}
