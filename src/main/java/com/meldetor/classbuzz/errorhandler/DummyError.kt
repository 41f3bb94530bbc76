/*
 * Singleton error value that keeps the base's null throwable.
 */
package com.meldetor.classbuzz.errorhandler

object DummyError : DefaultError()
