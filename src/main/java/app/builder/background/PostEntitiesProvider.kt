/*
 * Chooses a sticker source based on the runtime type of the injected TemplatePresenter. A
 * BrandedTemplatePresenter gets a template sticker source, and a PostEditorViewModel gets a
 * user-post sticker source. Any other presenter yields null, which is why the factory's type is
 * Any?.
 */
package app.builder.background

import dagger.internal.Factory
import javax.inject.Provider as DependencyProvider
import javax.inject.Provider as InstanceFactory
import javax.inject.Provider
import app.media.PostEditorViewModel
import builder.stickers.TemplateStickerSource
import builder.stickers.UserPostStickerSource
import app.template.BrandedTemplatePresenter
import app.template.TemplatePresenter

class PostEntitiesProvider(
    val module: BuilderBackgroundFragment.Marker,
    userPostEntitiesProvider: InstanceFactory<UserPostStickerSource.Factory>,
    postInteractor: DependencyProvider<TemplatePresenter>,
    templateEntitiesProvider: DependencyProvider<TemplateStickerSource.Factory>
) : Factory<Any?> {
    val postInteractor: Provider<TemplatePresenter> = postInteractor
    val templateEntitiesProvider: Provider<TemplateStickerSource.Factory> = templateEntitiesProvider
    val userPostEntitiesProvider: Provider<UserPostStickerSource.Factory> = userPostEntitiesProvider

    override fun get(): Any? {
        val presenter = postInteractor.get()
        // Both factories are fetched before the type check, so every get() resolves both providers
        // even though at most one is used.
        val templateEntitiesFactory = templateEntitiesProvider.get()
        val userPostEntitiesFactory = userPostEntitiesProvider.get()

        // Example: for a PostEditorViewModel presenter, the first branch fails, so only
        // userPostEntitiesFactory.create runs and its result is returned.
        return when (presenter) {
            is BrandedTemplatePresenter -> templateEntitiesFactory.create(presenter)
            is PostEditorViewModel -> userPostEntitiesFactory.create(presenter)
            else -> null
        }
    }
}
