/*
 * Supplies the motion view's event source for injection. It reads the fragment's binding when
 * get() runs, so the binding must be available at that moment. A null result fails Dagger's
 * provides check and throws.
 */
package app.builder.background

import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.MotionViewEvents
import dagger.internal.Factory
import javax.inject.Provider as InstanceFactory
import dagger.internal.Preconditions
import javax.inject.Provider

class MotionViewEventsProvider(
    val module: BuilderBackgroundFragment.Marker,
    fragmentProvider: InstanceFactory<BuilderBackgroundFragment>
) : Factory<MotionViewEvents> {
    val fragmentProvider: Provider<BuilderBackgroundFragment> = fragmentProvider

    override fun get(): MotionViewEvents {
        val fragment = fragmentProvider.get()
        val motionViewEvents = fragment.binding.motionView.motionViewEvents
        Preconditions.checkNotNullFromProvides(motionViewEvents)
        return motionViewEvents
    }
}
