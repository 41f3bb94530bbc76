package app.builder.background

import android.content.Context
import app.canvas.CanvasSize
import dagger.internal.Factory
import javax.inject.Provider

class ToolbarFactory(
    private val module: BuilderBackgroundFragment.EditorModule,
    private val contextProvider: Provider<Context>,
    private val fragmentProvider: Provider<BuilderBackgroundFragment>,
    private val canvasSizeProvider: Provider<() -> CanvasSize>
) : Factory<BuilderViewModel.BackgroundUiConfig> {

    override fun get(): BuilderViewModel.BackgroundUiConfig {
        val context = contextProvider.get()
        val fragment = fragmentProvider.get()
        val canvasSize = canvasSizeProvider.get()

        val title = context.getString(R.string.builder_on_editor_stickers_title)
        val trimTitle = context.getString(R.string.builder_on_editor_stickers_trim_title)
        val dismissAction = FragmentDismissAction(fragment)
        val fragmentAction = FragmentAction(fragment)
        val showAction = FragmentShowAction(fragment)
        val hideAction = FragmentHideAction(fragment)
        val contextAction = ContextActionFactory(module, context)

        return BuilderViewModel.BackgroundUiConfig(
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
