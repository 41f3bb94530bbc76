/*
 * Describes one text edit: where it starts, how many characters it replaced and inserted, and the
 * full text after the edit.
 */
package colorpicker

class TextEditing(
    val start: Int,
    val before: Int,
    val count: Int,
    val text: String) {
    /**
     * Cut from the full text, so start + count must not exceed text.length or construction throws;
     * e.g. start 1, count 1 on "hallo" gives "a".
     */
    val inserted: String = text.substring(start, start + count)

    /**
     * inserted is left out of equality and hashing because it follows from the other fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextEditing) return false

        if (start != other.start) return false
        if (before != other.before) return false
        if (count != other.count) return false
        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        var result = start
        result = 31 * result + before
        result = 31 * result + count
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextEditing(start=$start, before=$before, " +
                "count=$count, text=$text)"
    }
}
