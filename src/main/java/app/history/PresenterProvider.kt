/*
 * Dagger factory that builds a new HistoryPresenterImpl on each get(), passing the scheduler read
 * from the injected provider at that moment.
 */
package app.history

import sheet.HistoryPresenterImpl as HistoryPresenter
import dagger.internal.Factory
import io.reactivex.Scheduler
import javax.inject.Provider as GlideFragmentProvider

class PresenterProvider(val uiScheduler: GlideFragmentProvider<Scheduler>) : Factory<HistoryPresenter> {
    override fun get(): HistoryPresenter {
        return HistoryPresenter(uiScheduler.get())
    }
}
