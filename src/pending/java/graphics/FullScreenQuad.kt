/*
 * Holds a quad spanning all of clip space and draws it with a single glDrawArrays call.
 */
package graphics

import android.opengl.GLES20
import buffers.BufferFactory
import glutil.GlConstants
import glutil.GlUtils
import opengl.GlDebug
import shapes.GlShape
import java.nio.FloatBuffer

class FullScreenQuad : GlShape() {

    val textureCoords: FloatArray = GlUtils.copy(GlDebug.DEFAULT_MATRIX)

    private val coordsPerVertex = 2

    private val vertexBuffer: FloatBuffer = BufferFactory.createFloatBuffer(QUAD_COORDS.size).apply {
        put(QUAD_COORDS)
        // Resets the position to 0 after the put, so reads start at the first vertex.
        clear()
    }

    fun getVertexBuffer() = vertexBuffer

    fun draw() {
        GlDebug.checkGlError("glDrawArrays start")
        // Sets up no vertex attributes, so they must already point at getVertexBuffer(). A limit
        // of 8 floats at 2 per vertex draws 4 vertices.
        GLES20.glDrawArrays(GlConstants.DRAW_MODE, 0, vertexBuffer.limit() / coordsPerVertex)
        GlDebug.checkGlError("glDrawArrays end")
    }

    private companion object {
        val QUAD_COORDS = floatArrayOf(
            -1f, -1f,
            1f, -1f,
            -1f, 1f,
            1f, 1f
        )
    }
}
