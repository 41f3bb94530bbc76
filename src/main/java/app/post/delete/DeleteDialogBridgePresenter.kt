/*
 * Relays delete confirmations from the dialog to whoever subscribes.
 */
package app.post.delete

import io.reactivex.subjects.PublishSubject

class DeleteDialogBridgePresenter {
    val confirmSubject: PublishSubject<Unit> = PublishSubject.create()
}
