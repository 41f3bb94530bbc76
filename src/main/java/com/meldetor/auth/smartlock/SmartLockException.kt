/*
 * Wraps an optional cause; the cast of null selects the super(Throwable) constructor.
 */
package com.meldetor.auth.smartlock

class SmartLockException : Exception {
    constructor() : super(null as Throwable?)
    constructor(error: Throwable?) : super(error)
}
