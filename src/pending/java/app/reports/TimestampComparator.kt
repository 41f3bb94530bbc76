/*
 * Sorts reports newest first and places reports without a timestamp before all timestamped ones.
 */
package app.reports

import java.util.Comparator

class TimestampComparator : Comparator<Report> {
    override fun compare(r1: Report, r2: Report): Int {
        val t1 = r1.timestamp ?: return if (r2.timestamp == null) 0 else -1
        val t2 = r2.timestamp ?: return 1
        return t2.compareTo(t1)
    }
}
