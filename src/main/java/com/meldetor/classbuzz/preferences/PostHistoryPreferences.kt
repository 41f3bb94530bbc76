/*
 * Stores post history as a single JSON string under the key "history". Writes replace that whole
 * string: addItem reads, appends and re-serializes, while saveList overwrites it with a given
 * list. Both then call onPrefChanged with the new list, which is the key that historyFlow is built
 * against. Reads parse the JSON with Gson and return an empty list when nothing is stored.
 */
package com.meldetor.classbuzz.preferences

import arrow.core.toOption
import com.google.gson.Gson
import android.content.Context
import com.google.gson.reflect.TypeToken
import com.meldetor.classbuzz.api.model.PostHistoryItem
import com.meldetor.classbuzz.preferences.BasePreferences.Preference
import java.io.StringReader
import io.reactivex.Flowable
import arrow.core.Option

class PostHistoryPreferences(
    private val gson: Gson,
    context: Context
) : BasePreferences(context, "post_history_preferences", false) {

    private val historyPref = Preference<String?>("history", null)
    private var history by historyPref

    val historyFlow: Flowable<Option<List<PostHistoryItem>>> =
        Flowable.fromCallable { getHistoryList().toOption() }
            .withRefreshedValues("history")

    fun addItem(item: PostHistoryItem) {
        // This is a read-modify-write of the full list, so each add re-serializes every earlier
        // item.
        val newHistory = getHistoryList() + item
        editor.putString("history", gson.toJson(newHistory)).apply()
        // Reports the change under "history", the same key that historyFlow passes to
        // withRefreshedValues.
        onPrefChanged("history", newHistory)
    }

    /** Replaces the stored history with [items] (written from its caller: app.auth.UserPostManager.deleteHistoryFiles). */
    fun saveList(items: List<PostHistoryItem>) {
        editor.putString("history", gson.toJson(items)).apply()
        onPrefChanged("history", items)
    }

    /**
     * Without this name, the property's JVM getter would be getHistoryList and would clash with
     * the function below.
     */
    @get:JvmName("historyListValue")
    val historyList: List<PostHistoryItem> get() = getHistoryList()

    /**
     * When no JSON is stored, this returns an empty list instead of null.
     */
    fun getHistoryList(): List<PostHistoryItem> = history?.let {
        val type = object : TypeToken<List<PostHistoryItem>>() {}.type
        val reader = StringReader(it)
        // The !! throws if the stored text parses to null rather than to a list.
        gson.fromJson(reader, TypeToken.get(type))!! as List<PostHistoryItem>
    } ?: emptyList()
}
