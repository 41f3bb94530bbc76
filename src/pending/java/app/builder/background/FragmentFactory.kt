package app.builder.background

import dagger.internal.Factory
import javax.inject.Provider

class FragmentFactory(
    private val module: BuilderBackgroundFragment.EditorModule,
    private val fragmentProvider: Provider<BuilderBackgroundFragment>
) : Factory<FileManager> {

    override fun get(): FileManager {
        val fragment = fragmentProvider.get()

        return FileManager(fragment)
    }
}
