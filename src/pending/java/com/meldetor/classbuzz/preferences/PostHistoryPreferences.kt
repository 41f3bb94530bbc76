package com.meldetor.classbuzz.preferences

import E9.PreferencesCallable
import Z6.i_2
import android.content.Context
import com.google.gson.reflect.TypeToken
import com.meldetor.classbuzz.api.model.PostHistoryItem
import com.meldetor.classbuzz.preferences.BasePreferences.Preference
import io.reactivex.plugins.RxJavaPlugins
import java.io.StringReader
import io.reactivex.Flowable as g_2
import arrow.core.Option as u_2
import vb.p_2

class PostHistoryPreferences(
    private val gson: i_2,
    context: Context
) : BasePreferences(context, "post_history_preferences", false) {

    private val historyPref = Preference<String?>("history", null)
    private var history by historyPref

    val historyFlow: g_2<u_2<List<PostHistoryItem>>> =
        RxJavaPlugins.onAssembly(p_2(PreferencesCallable(this)))
            .toFlow("history")

    fun addItem(item: PostHistoryItem) {
        val newHistory = getHistoryList() + item
        editor.putString("history", gson.g(newHistory)).apply()
        notifyChanged(newHistory, "history")
    }

    fun getHistoryList(): List<PostHistoryItem> = history?.let {
        val type = object : TypeToken<List<PostHistoryItem>>() {}.type
        val reader = StringReader(it)
        gson.c(reader, TypeToken.get(type))!! as List<PostHistoryItem>
    } ?: emptyList()
}
