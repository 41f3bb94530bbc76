/*
 * A service whose override c reads a media Uri extra and asks cydaTecManager to remove that file.
 * Dependency injection runs in onCreate, before super.onCreate.
 */
package com.meldetor.classbuzz.service

import android.content.Intent
import android.net.Uri
import b0.k_2
import cydatec.CydaTecManager
import com.meldetor.classbuzz.App
import javax.inject.Inject

class RemoveTempCydaTecService : k_2() {
    @Inject
    lateinit var cydaTecManager: CydaTecManager

    override fun c(intent: Intent) {
        // Without the extra, nothing is removed.
        intent.getParcelableExtra<Uri?>("extra_media_uri")?.let {
            cydaTecManager.removeFile(it)
        }
    }

    override fun onCreate() {
        (applicationContext as App).appComponent.value.inject(this)
        super.onCreate()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
