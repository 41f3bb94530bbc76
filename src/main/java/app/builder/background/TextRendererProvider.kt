/*
 * Builds a SpannableTextBuilder whose font sizing is based on the canvas width. The injected
 * canvas-size supplier is wrapped first in CanvasWidthFunction and then in CanvasFontSizeProvider.
 * The width is therefore not captured here; it is read from the supplier whenever
 * CanvasWidthFunction is invoked.
 */
package app.builder.background

import app.canvas.CanvasSize
import dagger.internal.Factory
import javax.inject.Provider as DependencyProvider
import javax.inject.Provider
import app.text.spans.CanvasFontSizeProvider
import app.text.spans.FontProvider
import app.text.spans.SpannableTextBuilder

class TextRendererProvider(
    val module: BuilderBackgroundFragment.Marker,
    fontProvider: DependencyProvider<FontProvider>,
    canvasSizeProvider: DependencyProvider<() -> CanvasSize>
) : Factory<SpannableTextBuilder> {
    val fontProvider: Provider<FontProvider> = fontProvider
    val canvasSizeProvider: Provider<() -> CanvasSize> = canvasSizeProvider

    override fun get(): SpannableTextBuilder {
        val fontProvider = fontProvider.get()
        val canvasSizeProvider = canvasSizeProvider.get()
        return SpannableTextBuilder(fontProvider, CanvasFontSizeProvider(CanvasWidthFunction(canvasSizeProvider)))
    }
}
