package saveasnew

import io.reactivex.subjects.PublishSubject as OffsetSubject
import app.rx.functions.RxUtils

class SaveAsNewBridgePresenter {

    val choices: OffsetSubject<Boolean> = RxUtils.create("create(...)")
}
