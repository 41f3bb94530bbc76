package app.videoplayer

import app.rx.core.Scheduler
import app.rx.functions.RxUtils
import io.reactivex.subjects.PublishSubject as OffsetSubject

class ActionStream(uiScheduler: Scheduler) {

  val actions: OffsetSubject<PlayerAction> = RxUtils.createSubject("create(...)")

  val observedActions = actions.observeOn(uiScheduler)
}
