/*
 * One assetlinks target: a package name and its certificate fingerprints.
 */
package com.meldetor.auth.ipcservice.model

data class App(
    val package_name: String?,
    val sha256_cert_fingerprints: List<String>?
)
