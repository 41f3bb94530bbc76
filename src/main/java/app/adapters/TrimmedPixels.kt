/*
 * Holds the pixel counts measured up to the left and right trim handles.
 */
package app.adapters

data class TrimmedPixels(val pixelsUpToLeftHandle: Int, val pixelsUpToRightHandle: Int)
