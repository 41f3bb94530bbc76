package app.tip

import com.lorroria.universaladapter.BaseAdapterItem
import com.meldetor.classbuzz.view.settings.quicktips.Tip
import io.reactivex.Observable
import io.reactivex.Observable as Observable2
import io.reactivex.subjects.PublishSubject

/**
 * Provides the tip list items shown in the account section and the stream
 * of tips the user clicked.
 */
class TipsRepository {
  /**
   * Clicks emitted before anyone subscribes are lost.
   */
  val tipSubject: PublishSubject<Tip> = PublishSubject.create()

  val tips: Observable2<List<BaseAdapterItem>> = Observable2.fromCallable<List<BaseAdapterItem>>(TipsCallable(this))
  /**
   * hide() stops consumers from casting back and emitting into the subject.
   */
  val selectedTips: Observable<Tip> = tipSubject.hide()
}
