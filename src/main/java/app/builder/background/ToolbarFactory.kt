/*
 * Dagger factory that builds the view model's Android provider on each get. It reads two title
 * strings from resources and takes a canvas-size function from its provider. It wraps the fragment
 * in four callback objects and builds one mapper from the module and context. All of these are
 * then passed to the provider constructor.
 */
package app.builder.background

import android.content.Context
import app.canvas.CanvasSize
import app.builder.background.EditorViewModel as BuilderViewModel
import com.meldetor.classbuzz.R
import dagger.internal.Factory
import javax.inject.Provider

class ToolbarFactory(
    private val module: BuilderBackgroundFragment.Marker,
    private val contextProvider: Provider<Context>,
    private val fragmentProvider: Provider<BuilderBackgroundFragment>,
    private val canvasSizeProvider: Provider<() -> CanvasSize>
) : Factory<BuilderViewModel.AndroidProvider> {

    override fun get(): BuilderViewModel.AndroidProvider {
        val context = contextProvider.get()
        val fragment = fragmentProvider.get()
        val canvasSize = canvasSizeProvider.get()

        val title = context.getString(R.string.builder_on_editor_stickers_title)
        val trimTitle = context.getString(R.string.builder_on_editor_stickers_trim_title)
        // The constructor receives these values by position, so the argument order below must
        // match its parameter order.
        val dismissAction = ImageDrawableCheck(fragment)
        val fragmentAction = PostSizeHandler(fragment)
        val showAction = ImagePlacementGetter(fragment)
        val hideAction = ClipLayerGetter(fragment)
        val contextAction = StageLabelMapper(module, context)

        return BuilderViewModel.AndroidProvider(
            title,
            trimTitle,
            canvasSize,
            dismissAction,
            fragmentAction,
            showAction,
            hideAction,
            contextAction
        )
    }
}
