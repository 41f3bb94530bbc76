/*
 * Holds the state for drawing with one program handle: its MVP uniform and position attribute
 * looked up by name, an MVP matrix that starts as the identity, a float buffer of eight entries,
 * bounds and an optional texture source.
 */
package opengl

import android.graphics.RectF
import buffers.BufferFactory
import glcore.GlDebug
import glutils.GlUtils
import graphics.FullScreenQuad
import opengl.ShaderVariable.Kind.ATTRIB
import opengl.ShaderVariable.Kind.UNIFORM

class ShaderProgram(
    val program: Int,
    vertexPositionName: String,
    vertexMvpMatrixName: String,
    optionalAttribName: String?,
    optionalUniformName: String?,
) {
    val usesTexture = false

    val shaders = emptyArray<Shader>()

    var vertexBuffer = BufferFactory.floatBuffer(8)

    var mvpMatrix = GlUtils.copyMatrix(GlDebug.IDENTITY_MATRIX)
    val mvpUniform = ShaderVariable(program, UNIFORM, vertexMvpMatrixName)
    val positionAttrib = ShaderVariable(program, ATTRIB, vertexPositionName)

    /**
     * Null when no name is given, so callers must check it before binding.
     */
    val optionalAttrib =
        optionalAttribName?.run { ShaderVariable(program, ATTRIB, this) }

    var dirty = false

    val optionalUniform =
        optionalUniformName?.run { ShaderVariable(program, UNIFORM, this) }

    val bounds = RectF()
    var location = -1
    var textureSource: FullScreenQuad? = null
}
