/*
 * Dagger factory that builds an editor controller on each get. The sticker entity factory comes
 * from calling the entity creator factory directly, and the UI scheduler comes from its provider.
 */
package app.builder.background

import app.sticker.entity.EditorController
import dagger.internal.Factory
import javax.inject.Provider
import io.reactivex.Scheduler

class EntityFactory(
    private val module: BuilderBackgroundFragment.Marker,
    private val entityCreatorProvider: EntityCreatorFactory,
    private val uiSchedulerProvider: Provider<Scheduler>
) : Factory<EditorController> {

    override fun get(): EditorController {
        val entityCreator = entityCreatorProvider.get()
        val uiScheduler = uiSchedulerProvider.get()

        return EditorController(entityCreator, uiScheduler)
    }
}
