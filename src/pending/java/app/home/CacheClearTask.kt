/*
 * Clears the pending updates held by the owner's update presenter when run.
 */
package app.home

import functions.Action

class CacheClearTask(private val owner: MainViewModel) : Action {
    override fun run() {
        this.owner.appUpdatePresenter.updateSource.pendingUpdates.clear()
    }
}
