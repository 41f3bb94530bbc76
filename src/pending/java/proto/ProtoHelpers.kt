/*
 * Static formatting, hashing and size-sum helpers, alongside two interface methods that do
 * nothing.
 */
package proto

import androidx.datastore.preferences.protobuf.CodedOutputStream
import com.google.android.recaptcha.internal.zzjg
import java.util.Arrays

class ProtoHelpers : q6.a_2.a_3, s0.o_2.a_2<z0.b_2> {
    companion object {
        @JvmStatic
        fun formatArgs(args: Array<Any?>, tag: Int, format: String, message: String): String {
            // Arrays.copyOf keeps the first tag arguments and pads with nulls when tag exceeds
            // args.size; a negative tag throws.
            return java.lang.String.format(format, *Arrays.copyOf(args, tag))
                ?: throw NullPointerException("$message must not be null")
        }


        /**
         * For example, hashCode 10, tag 2 and format 3 give (10 + 2) * 3 = 36; overflow wraps
         * silently.
         */
        @JvmStatic
        fun hashWith(value: io.reactivex.Flowable<*>, tag: Int, format: Int): Int = (value.hashCode() + tag) * format

        @JvmStatic
        fun computeSize3(count: Int, size: Int, constant: Int): Int = zzjg.zzx(count) + size + constant

        @JvmStatic
        fun computeSize4(value: Int, size: Int, count: Int, fetchTime: Int): Int = CodedOutputStream.w(value) + size + count + fetchTime

    }

    /**
     * Both interface methods are empty no-ops.
     */
    override fun c(value: q6.b_2) {}

    override fun invoke(listener: z0.b_2) {}
}
