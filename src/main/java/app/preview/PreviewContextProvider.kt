package app.preview

import android.content.Context
import dagger.internal.Factory
import javax.inject.Provider

/** Written from its callers (the post preview injectors): the fragment's context, the player is built with. */
class PreviewContextProvider(
    private val module: PostPreviewFragment.Factory,
    private val fragmentProvider: Provider<out PostPreviewFragment>
) : Factory<Context> {

    override fun get(): Context = module.context(fragmentProvider.get())
}
