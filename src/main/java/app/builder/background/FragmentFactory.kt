/*
 * Dagger factory that turns the background fragment into a canvas-size function by wrapping it in
 * CanvasSizeProvider on each get.
 */
package app.builder.background

import app.canvas.CanvasSize
import dagger.internal.Factory
import javax.inject.Provider

class FragmentFactory(
    private val module: BuilderBackgroundFragment.Marker,
    private val fragmentProvider: Provider<BuilderBackgroundFragment>
) : Factory<() -> CanvasSize> {

    override fun get(): () -> CanvasSize {
        val fragment = fragmentProvider.get()

        return CanvasSizeProvider(fragment)
    }
}
