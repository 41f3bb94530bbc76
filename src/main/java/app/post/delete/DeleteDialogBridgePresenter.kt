package app.post.delete

import io.reactivex.subjects.PublishSubject as OffsetSubject

class DeleteDialogBridgePresenter {
    val confirmSubject: OffsetSubject<Unit> = OffsetSubject.create()
}
