/*
 * Wraps a nullable EGLSurface, and two wrappers are equal when their surfaces are.
 */
package egl

import android.opengl.EGLSurface

internal data class EglSurface(val native: EGLSurface?)
