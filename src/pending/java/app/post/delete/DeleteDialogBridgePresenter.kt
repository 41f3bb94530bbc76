package app.post.delete

import app.rx.functions.RxUtils
import subjects.OffsetSubject

class DeleteDialogBridgePresenter {
    val confirmSubject: OffsetSubject<Unit> = RxUtils.createSubject("create(...)")
}
