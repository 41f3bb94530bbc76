/*
 * Holds four values of any types as one serializable data object.
 */
package app.image

import java.io.Serializable

data class Quadruple<A, B, C, D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
) : Serializable
