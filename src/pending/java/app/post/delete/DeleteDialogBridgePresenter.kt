package app.post.delete

import app.rx.functions.RxUtils
import io.reactivex.subjects.PublishSubject as OffsetSubject

class DeleteDialogBridgePresenter {
    val confirmSubject: OffsetSubject<Unit> = RxUtils.createSubject("create(...)")
}
