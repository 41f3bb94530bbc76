package com.meldetor.classbuzz.errorhandler

sealed class DefaultError {
    val throwable : Throwable? = null
}
