/*
 * Carries an integer camera error code as a DefaultError subtype.
 */
package com.meldetor.classbuzz.view.builder.camera

import com.meldetor.classbuzz.errorhandler.DefaultError

data class CameraError(val code: Int): DefaultError()
