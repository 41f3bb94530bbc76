/*
 * Pairs a handle's horizontal pixel position with the list's horizontal scroll offset.
 */
package app.adapters

data class MovedHandleAndListPositionX(val handlePositionX: Int, val recyclerViewScrollX: Float)
