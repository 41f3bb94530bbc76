/*
 * Base for error values; throwable stays null unless a subclass overrides it.
 */
package com.meldetor.classbuzz.errorhandler

abstract class DefaultError {
    open val throwable : Throwable? = null
}
