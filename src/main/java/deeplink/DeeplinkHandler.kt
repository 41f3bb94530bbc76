package deeplink

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.processors.PublishProcessor

/** Deep links the attribution SDK resolved, delivered on the ui scheduler (written from its callers: AnalyticsFactory, app.tracking.AppsFlyerDeepLinkListener). */
class DeeplinkHandler(uiScheduler: Scheduler) {

    private val deepLinkProcessor = PublishProcessor.create<String>()

    val deepLinks: Flowable<String> = deepLinkProcessor.observeOn(uiScheduler)

    fun handle(deepLinkValue: String) = deepLinkProcessor.onNext(deepLinkValue)
}
