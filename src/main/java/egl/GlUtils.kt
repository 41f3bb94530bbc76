/*
 * Returns a new array, so writes to the copy leave the source matrix unchanged.
 */
package egl

internal fun copyMatrix(matrix: FloatArray): FloatArray = matrix.copyOf()
