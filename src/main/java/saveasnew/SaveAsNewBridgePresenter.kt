package saveasnew

import io.reactivex.subjects.PublishSubject as OffsetSubject

class SaveAsNewBridgePresenter {

    val choices: OffsetSubject<Boolean> = OffsetSubject.create()
}
