/*
 * Wraps an OpenGL ES 2.0 texture, either adopting an existing id or generating and configuring a
 * new one. For a new texture, the constructor activates the given texture unit and binds the
 * texture. It then sets the magnification and minification filters and clamp-to-edge wrapping on
 * both axes, and finally unbinds and restores texture unit 0. Like any GLES20 call, it needs a
 * current GL context on the calling thread.
 */
package app.gltexture

import android.opengl.GLES20
import gldebug.GlDebug
import glconst.GlConstants

class GlTexture constructor(
    val textureUnit: Int,
    val target: Int,
    id: Int? = null,
) {
    val width: Int? = null
    val height: Int? = null
    val format: Int? = null
    val type: Int? = null
    val textureId: Int

    init {
        // An adopted id is used as is; only a generated one is configured below. A single name is
        // generated and GL errors are checked right after.
        textureId = id ?: run {
            val textures = IntArray(1)
            GLES20.glGenTextures(1, textures, 0)
            textures[0].apply {
                GlDebug.check("glGenTextures")
            }
        }
        if (id == null) {
            // make it the active texture
            GLES20.glActiveTexture(textureUnit)
            GLES20.glBindTexture(target, textureId)
            GlDebug.check("bind")

            // allocate the texture memory.
            val internalFormat: Int? = null
            if (width != null && height != null && format != null && internalFormat != null && type != null) {
                GLES20.glTexImage2D(target,
                    0,
                    internalFormat,
                    width,
                    height,
                    0,
                    format,
                    type,
                    null)
            }

            // Texture parameters
            GLES20.glTexParameterf(target,
                GlConstants.glTextureMagFilter,
                GlConstants.glTextureMagFilterValue)

            GLES20.glTexParameterf(target,
                GlConstants.glTextureMinFilter,
                GlConstants.glTextureMinFilterValue)

            GLES20.glTexParameteri(target,
                GlConstants.glTextureWrapS,
                GlConstants.glClampToEdge)

            GLES20.glTexParameteri(target,
                GlConstants.glTextureWrapT,
                GlConstants.glClampToEdge)
            GlDebug.check("glTexParameter")

            // unbind

            GLES20.glBindTexture(target, 0)
            // Restoring unit 0 keeps later binds elsewhere from landing on this texture's unit.
            GLES20.glActiveTexture(GlConstants.GL_TEXTURE0)
            GlDebug.check("unbind")
        }
    }
}
