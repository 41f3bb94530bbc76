/*
 * Snapshot of a sheet's state code with its half-expanded and expanded heights.
 */
package app.backgroundpicker

data class BsStateData(val state: Int,
                       val halfExpandedHeight: Int,
                       val expandedHeight: Int)
