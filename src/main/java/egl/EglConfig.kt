/*
 * Wraps an EGLConfig in a data class, so wrappers compare by it.
 */
package egl

import android.opengl.EGLConfig

internal data class EglConfig(val native: EGLConfig)
