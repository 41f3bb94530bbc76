/*
 * Singleton relay of deep links; as a PublishProcessor it delivers only to current subscribers, so
 * links emitted before anyone subscribes are lost.
 */
package com.meldetor.classbuzz.deeplinks

import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeepLinksNotifier @Inject constructor() {
    private val deepLinkProcessor = PublishProcessor.create<DeepLink>()

    val deepLinks: Flowable<DeepLink> = deepLinkProcessor

    fun notifyAboutDeepLink(deepLink: DeepLink) = deepLinkProcessor.onNext(deepLink)
}
