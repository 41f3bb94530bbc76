package app.builder.background

import app.canvas.CanvasSize
import di.ComponentFactory
import di.DependencyProvider
import inject.Provider
import app.text.spans.CanvasFontSizeProvider
import app.text.spans.FontProvider
import app.text.spans.SpannableTextBuilder

class TextRendererProvider(
    val module: BuilderBackgroundFragment.Module,
    fontProvider: DependencyProvider<FontProvider>,
    canvasSizeProvider: CanvasSizeFactory
) : ComponentFactory<SpannableTextBuilder> {
    val fontProvider: Provider<FontProvider> = fontProvider
    val canvasSizeProvider: Provider<() -> CanvasSize> = canvasSizeProvider

    override fun get(): SpannableTextBuilder {
        val fontProvider = fontProvider.get()
        val canvasSizeProvider = canvasSizeProvider.get()
        return SpannableTextBuilder(fontProvider, CanvasFontSizeProvider(CanvasWidthFunction(canvasSizeProvider)))
    }
}
