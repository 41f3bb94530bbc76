/*
 * Factory whose id decides what get builds. Id 0 casts the provider's value to a Context and
 * returns a FontProvider. Any other id casts it to an ImageLoader and returns a
 * HistoryPostDelegate.
 */
package app.text.spans

import android.content.Context
import app.history.HistoryHolderFactory
import app.history.HistoryPostDelegate
import app.history.HistoryPostAdapterItem as HistoryPostItem
import app.image2.ImageLoader
import dagger.internal.Factory
import javax.inject.Provider

class FontProviderFactory(
    private val provider: Provider<*>,
    private val id: Int
) : Factory<Any> {

    override fun get(): Any {
        return when (id) {
            0 -> FontProvider(provider.get() as Context)
            else -> {
                val imageLoader = provider.get() as ImageLoader
                HistoryPostDelegate(2131558533, HistoryHolderFactory(imageLoader), HistoryPostItem::class.java)
            }
        }
    }
}
