/*
 * Keeps process-wide static state written by `init`, and offers a MurmurHash3-style integer mixer
 * that `hashOf` applies to an object's hash code. The instance methods either throw or do nothing.
 */
package app.util

import app.injection.ServiceModule

open class HashUtil {
    companion object {
        @JvmField
        var onReset: (() -> Any)? = null
        @JvmField
        var onChange: ((Any) -> Any)? = null
        @JvmField
        var sharedState: ServiceModule? = null

        /** Written from its caller (App.onCreate): keeps the auth module's dependencies and its login/token fragment factories. */
        @JvmStatic
        fun init(dependencies: ServiceModule, loginFragmentFactory: () -> Any, tokenFragmentFactory: (Nothing) -> Any) {
            // Every call overwrites the previous values; until the first call all three fields are
            // `null`.
            sharedState = dependencies
            onReset = loginFragmentFactory
            @Suppress("UNCHECKED_CAST")
            onChange = tokenFragmentFactory as (Any) -> Any
        }

        // MurmurHash3 32-bit block mix
        @JvmStatic
        fun scrambleInt(x: Int): Int {
            var x = x
            // Int multiplication wraps on overflow, which the mix relies on.
            x *= -0x3361d2af
            x = Integer.rotateLeft(x, 15)
            x *= 0x1b873593
            return x
        }

        @JvmStatic
        fun hashOf(value: Any?): Int = scrambleInt(value.hashCode())
    }

    open fun isEnabled(): Boolean = throw NullPointerException()
    open fun setEnabled(value: Boolean) {
        throw NullPointerException()
    }
    open fun setVisible(value: Boolean) {}
}
