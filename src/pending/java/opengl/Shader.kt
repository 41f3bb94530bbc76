/*
 * Compiles one GLES 2.0 shader of the given type from source and keeps its handle. When compiling
 * fails, the shader object is deleted and an exception carrying the info log is thrown, so a
 * constructed Shader always holds a compiled shader.
 */
package opengl

import android.opengl.GLES20.glCompileShader
import android.opengl.GLES20.glCreateShader
import android.opengl.GLES20.glDeleteShader
import android.opengl.GLES20.glGetShaderInfoLog
import android.opengl.GLES20.glGetShaderiv
import android.opengl.GLES20.glShaderSource
import glcore.GlDebug
import glutils.GlConstants

class Shader(type: Int, source: String) {
    val handle: Int

    init {
        val shader = glCreateShader(type)
        GlDebug.checkGlError("glCreateShader type=$type")
        glShaderSource(shader, source)
        glCompileShader(shader)

        val compiled = IntArray(1)
        glGetShaderiv(shader, GlConstants.GL_COMPILE_STATUS, compiled, 0)
        if (compiled.first() == 0) {
            val error = glGetShaderInfoLog(shader)
            // Deleted before throwing, because no handle is kept to delete it later.
            glDeleteShader(shader)
            throw RuntimeException("Could not compile shader $type: '$error' source: $source")
        }

        handle = shader
    }
}
