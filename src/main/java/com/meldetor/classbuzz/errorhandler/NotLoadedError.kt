/*
 * Singleton error that ProgressErrorHandlerForHeaderItem answers with a progress view.
 */
package com.meldetor.classbuzz.errorhandler

object NotLoadedError : DefaultError()
