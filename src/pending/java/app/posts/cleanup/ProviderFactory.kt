package app.posts.cleanup

import app.dagger.ComponentFactory
import app.dagger.ProviderHandle
import app.di.ValueProvider
import app.view.BaseStickerAdapter
import app.view.TemplateHolderManager

class ProviderFactory(
    provider: ProviderHandle,
    private val providerId: Int,
) : ComponentFactory {
    private val provider: ValueProvider<*> = provider

    override fun get(): Any = when (providerId) {
        0 -> RemoveDeletedPostsWorkerFactory(provider.get() as DeletedPostCleaner)
        else -> BaseStickerAdapter(listOf(provider.get() as TemplateHolderManager))
    }
}
