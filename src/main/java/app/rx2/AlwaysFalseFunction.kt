/*
 * A shared function that ignores its argument and always returns false.
 */
package app.rx2

class AlwaysFalseFunction : (Any) -> Any { override fun invoke(it: Any): Any = false; companion object { val instance = AlwaysFalseFunction() } }
