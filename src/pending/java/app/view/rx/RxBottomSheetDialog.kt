package app.view.rx

import app.rx.ClickObservable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldetor.utils.android.RxLifecycleFragment
import disposal.DisposableContainer
import io.reactivex.disposables.CompositeDisposable

/**
 * Base BottomSheetDialog that implements lifecycle Disposable observables.
 */
open class RxBottomSheetDialog : BottomSheetDialogFragment, RxLifecycleFragment {

  private val lifecycleDisposables = DisposableContainer()

  constructor(contentLayoutId: Int) : super(contentLayoutId)

  final override fun getPauseDisposables(): CompositeDisposable {
    return lifecycleDisposables.pauseDisposables
  }

  final override fun getDestroyDisposables(): CompositeDisposable {
    return lifecycleDisposables.destroyDisposables
  }

  /**
   * Subscribes [func] to this observable. The subscription is added to the pause disposables.
   */
  final fun <T : Any?> io.reactivex.Flowable<T>.subscribeObservable(func: io.reactivex.functions.Consumer<in T>) {
    subscribe(func).also { lifecycleDisposables.pauseDisposables.add(it) }
  }

  /**
   * Subscribes [func] to this click observable. The subscription is added to the pause disposables.
   */
  final fun ClickObservable.subscribeUntilDestroy(func: io.reactivex.functions.Consumer<Any?>) {
    subscribe(func).also { lifecycleDisposables.pauseDisposables.add(it) }
  }
}
