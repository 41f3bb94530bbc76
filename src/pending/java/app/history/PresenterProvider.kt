package app.history

import history.HistoryPresenter
import jb.ComponentFactory
import jb.GlideFragmentProvider

class PresenterProvider(val uiScheduler: GlideFragmentProvider) : ComponentFactory {
    override fun get(): Any {
        return HistoryPresenter(uiScheduler.get())
    }
}
