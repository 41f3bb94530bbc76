/*
 * Carries the dialog's button choice to subscribers: true means save-as-new, false means save.
 */
package saveasnew

import io.reactivex.subjects.PublishSubject

class SaveAsNewBridgePresenter {

    val choices: PublishSubject<Boolean> = PublishSubject.create()
}
