package com.meldetor.classbuzz.preferences

import android.content.Context
import android.content.SharedPreferences
import io.reactivex.subjects.PublishSubject

/**
 * Written from its callers (PostAssetsUploader's pipeline, postupload.work.PostAssetsCleaner): the urls of the post
 * assets already uploaded, kept under `asset_<postId>_<assetKey>` so that a retried upload skips them.
 */
class PostAssetsPreferences(context: Context) {

    val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    val editor: SharedPreferences.Editor = sharedPreferences.edit()

    /** The keys removed by the cleaner. */
    val keyRemoved: PublishSubject<String> = PublishSubject.create()

    fun getAssetUrl(postId: String, assetKey: String): String? =
        sharedPreferences.getString(assetPrefKey(postId, assetKey), null)

    fun saveAssetUrl(postId: String, assetKey: String, url: String) {
        editor.putString(assetPrefKey(postId, assetKey), url).apply()
    }

    private fun assetPrefKey(postId: String, assetKey: String) = "asset_${postId}_$assetKey"

    companion object {
        private const val PREFS_NAME = "post_assets_preferences"
    }
}
