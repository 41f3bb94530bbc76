/*
 * Holds a PublishSubject that carries picked licenses; licenseStream is the same instance.
 */
package app.home

import app.post.media.License
import io.reactivex.subjects.PublishSubject

class LicensesPresenter {

    /**
     * A PublishSubject delivers only items emitted after a subscriber joins, and picks made with
     * no subscriber are lost.
     */
    val licenseSubject: PublishSubject<License> = PublishSubject.create()
    val licenseStream = licenseSubject
}
