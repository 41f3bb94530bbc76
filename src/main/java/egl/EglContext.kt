/*
 * Wraps a nullable EGLContext, and two wrappers are equal when their contexts are.
 */
package egl

import android.opengl.EGLContext

internal data class EglContext(val native: EGLContext?)
