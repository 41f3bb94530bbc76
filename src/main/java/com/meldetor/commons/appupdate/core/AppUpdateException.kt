/*
 * An Exception built either with no cause or with a given, possibly null, cause.
 */
package com.meldetor.commons.appupdate.core

class AppUpdateException : Exception {

    constructor(): super(null as Throwable?)

    constructor(throwable: Throwable?) : super(throwable)
}
