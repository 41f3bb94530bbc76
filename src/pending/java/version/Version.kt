/*
 * Holds a version as a copy of the given ints; Reader rebuilds one from a stream written as a
 * count followed by that many ints.
 */
package version

import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import numbers.IntArrayBase

class Version(vararg numbers: Int) : IntArrayBase(numbers.copyOf()) {
    object Reader {
        @JvmStatic
        @Throws(IOException::class)
        fun read(stream: InputStream): Version {
            val dataInputStream = DataInputStream(stream)
            // A count of zero or less gives an empty range, and so an empty Version.
            val count = dataInputStream.readInt()
            return Version(*(1..count).map { dataInputStream.readInt() }.toIntArray())
        }
    }

    companion object {
        @JvmField
        val DEFAULT = Version(1, 0, 7)

        init {
            Version()
        }
    }
}
