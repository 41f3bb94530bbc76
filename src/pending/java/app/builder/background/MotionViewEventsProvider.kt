package app.builder.background

import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.MotionViewEvents
import di.ComponentFactory
import di.InstanceFactory
import di.Preconditions
import inject.Provider

class MotionViewEventsProvider(
    val module: BuilderBackgroundFragment.Module,
    fragmentProvider: InstanceFactory<BuilderBackgroundFragment>
) : ComponentFactory<MotionViewEvents> {
    val fragmentProvider: Provider<BuilderBackgroundFragment> = fragmentProvider

    override fun get(): MotionViewEvents {
        val fragment = fragmentProvider.get()
        val motionViewEvents = fragment.binding.motionView.motionViewEvents
        Preconditions.checkNotNullFromProvides(motionViewEvents)
        return motionViewEvents
    }
}
