/*
 * A key paired with any value. Equality and hashing use both fields, and a null value hashes as 0.
 */
package app.image

data class KeyValue(val value: Any?, val key: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyValue) return false
        if (key != other.key) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the key first, although the constructor takes the value first.
     */
    override fun toString(): String = "KeyValue(key=$key, value=$value)"
}
