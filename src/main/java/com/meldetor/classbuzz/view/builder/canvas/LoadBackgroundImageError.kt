/*
 * Singleton DefaultError subtype, so every reference is the same instance.
 */
package com.meldetor.classbuzz.view.builder.canvas

import com.meldetor.classbuzz.errorhandler.DefaultError

object LoadBackgroundImageError : DefaultError()
