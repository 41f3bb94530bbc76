package com.meldetor.classbuzz.firebase.auth

/**
 * Signals that Google Play services are not usable on the device, so signing in to Firebase is not possible.
 */
class ServiceVersionUpdateRequiredException : Throwable()
