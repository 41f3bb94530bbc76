package saveasnew

import reactive.OffsetSubject
import app.rx.functions.RxUtils

class SaveAsNewBridgePresenter {

    val choices: OffsetSubject<Boolean> = RxUtils.create("create(...)")
}
