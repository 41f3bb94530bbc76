/*
 * Decides whether a point lies inside a triangle by checking that it sits on the same side of all
 * three edges.
 */
package app.image

import android.graphics.PointF

object TriangleUtils {
    /**
     * Cross product whose sign tells which side of line p2–p3 the point p1 lies on.
     */
    private fun sign(p1: PointF, p2: PointF, p3: PointF): Float {
        return (p1.x - p3.x) * (p2.y - p3.y) - (p2.x - p3.x) * (p1.y - p3.y)
    }

    fun isPointInTriangle(pt: PointF, v1: PointF, v2: PointF, v3: PointF): Boolean {
        val b1 = sign(pt, v1, v2) < 0.0f
        val b2 = sign(pt, v2, v3) < 0.0f
        val b3 = sign(pt, v3, v1) < 0.0f
        // For (1,1) in the triangle (0,0),(4,0),(0,4), the signs are 4, 8 and 4, all positive, so
        // the result is true.
        return (b1 == b2) && (b2 == b3)
    }
}
