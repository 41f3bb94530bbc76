/*
 * One assetlinks.json entry, which may hold a target app.
 */
package com.meldetor.auth.ipcservice.model

data class Section(
    val target: App?
)
