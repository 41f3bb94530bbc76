/*
 * Adapts one wrapped target to three callback interfaces: the RxJava Function and Consumer run it
 * as a Kotlin function, and a(Long) reads it as x_2. The kind field picks the type that apply
 * casts its result to.
 */
package app.network

import M0.e_2
import M0.x_2
import app.result.JoinStatus
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import s0.J_2

@Suppress("UNCHECKED_CAST")
class ArgAdapter(private val target: Any, private val kind: Int) :
  Function<Any?, Any?>,
  Consumer<Any?>,
  e_2.d_2 {

  override fun a(t: Long): Long {
    val metadata = target as x_2
    // Scales t by e over one million, then passes it to J_2.i with bounds 0 and j - 1; e.g. t =
    // 2,000,000 and e = 30 give 60.
    return J_2.i(t * metadata.e / 1000000L, 0L, metadata.j - 1L)
  }

  override fun accept(t: Any?) {
    val function = target as Function1<Any?, Any?>
    function.invoke(t)
  }

  /**
   * Kinds 0 and 1 both expect Boolean, while kind 2 and any unlisted kind fall to else and expect
   * a List; a result of another type throws ClassCastException.
   */
  override fun apply(t: Any): Any = when (kind) {
    0 -> {
      val function = target as Function1<Any?, Any>
      function.invoke(t) as Boolean
    }

    1 -> {
      val function = target as Function1<Any?, Any>
      function.invoke(t) as Boolean
    }

    3 -> {
      val function = target as Function1<Any?, Any>
      function.invoke(t) as JoinStatus
    }

    4 -> {
      val function = target as Function1<Any?, Any>
      function.invoke(t) as Unit
    }

    else -> {
      val function = target as Function1<Any?, Any>
      function.invoke(t) as List<*>
    }
  }
}
