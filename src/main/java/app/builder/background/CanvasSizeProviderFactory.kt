/*
 * Dagger factory whose get pulls a canvas-size function from its provider and wraps it in a new
 * sticker bar Android provider on every call.
 */
package app.builder.background

import app.canvas.CanvasSize
import app.sticker.entity.StickerBarPresenter
import dagger.internal.Factory
import javax.inject.Provider

class CanvasSizeProviderFactory(
    private val module: BuilderBackgroundFragment.Marker,
    private val canvasSizeProvider: Provider<() -> CanvasSize>
) : Factory<StickerBarPresenter.AndroidProvider> {

    override fun get(): StickerBarPresenter.AndroidProvider {
        val canvasSize = canvasSizeProvider.get()

        return StickerBarPresenter.AndroidProvider(canvasSize)
    }
}
