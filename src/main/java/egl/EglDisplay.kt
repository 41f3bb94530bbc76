/*
 * Wraps a nullable EGLDisplay, and two wrappers are equal when their displays are.
 */
package egl

import android.opengl.EGLDisplay

internal data class EglDisplay(val native: EGLDisplay?)
