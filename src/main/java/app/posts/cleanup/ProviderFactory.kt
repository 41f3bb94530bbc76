/*
 * Chooses what to build from providerId: 0 yields a worker factory around the provided cleaner,
 * and any other id yields an adapter over one provided holder manager.
 */
package app.posts.cleanup

import dagger.internal.Factory
import javax.inject.Provider as ProviderHandle
import javax.inject.Provider as ValueProvider
import com.lorroria.universaladapter.UniversalAdapter as BaseStickerAdapter
import com.lorroria.universaladapter.ViewHolderManager as TemplateHolderManager

class ProviderFactory<T>(
    provider: ProviderHandle<*>,
    private val providerId: Int,
) : Factory<T> {
    private val provider: ValueProvider<*> = provider

    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (providerId) {
        // provider.get() runs on each call; a wrongly typed value throws ClassCastException at the
        // inner cast.
        0 -> RemoveDeletedPostsWorkerFactory(provider.get() as DeletedPostCleaner)
        else -> BaseStickerAdapter(listOf(provider.get() as TemplateHolderManager))
    } as T
}
