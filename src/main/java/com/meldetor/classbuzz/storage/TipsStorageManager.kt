package com.meldetor.classbuzz.storage

import android.net.Uri

object TipsStorageManager {
    private const val ANDROID_ASSET_PATH = "file:///android_asset/"
    private const val ANDROID_ASSET_FOLDER_TIPS = "tips/"

    fun getTipsUriFromAssets(name: String): Uri {
        return Uri.parse(
            getTipsPathFromAssets(name)
        )
    }

    fun getTipsPathFromAssets(name: String): String =
        ANDROID_ASSET_PATH + ANDROID_ASSET_FOLDER_TIPS + name
}
