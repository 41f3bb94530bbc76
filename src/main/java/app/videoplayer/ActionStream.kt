/*
 * Relays player actions pushed into the processor to subscribers, delivered on the scheduler given
 * at construction.
 */
package app.videoplayer

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.processors.PublishProcessor

class ActionStream(uiScheduler: Scheduler) {

  val actionProcessor: PublishProcessor<PlayerAction> = PublishProcessor.create()

  val actions: Flowable<PlayerAction> = actionProcessor.observeOn(uiScheduler)
}
