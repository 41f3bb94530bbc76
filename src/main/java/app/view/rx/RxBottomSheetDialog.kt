package app.view.rx

import app.rx.ClickObservable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldetor.utils.android.RxLifecycleFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.disposables.CompositeDisposable

/**
 * Base BottomSheetDialog that implements lifecycle Disposable observables.
 */
open class RxBottomSheetDialog : BottomSheetDialogFragment, RxLifecycleFragment {

  private val lifecycleDisposables = DisposableContainer()

  // material 1.2.1's BottomSheetDialogFragment has no (contentLayoutId) constructor: the layout is inflated here,
  // as Fragment(contentLayoutId) does.
  private val contentLayoutId: Int

  constructor(contentLayoutId: Int) : super() {
    this.contentLayoutId = contentLayoutId
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
    if (contentLayoutId != 0) inflater.inflate(contentLayoutId, container, false)
    else super.onCreateView(inflater, container, savedInstanceState)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    lifecycleDisposables.bind(this)
  }

  final override val pauseDisposables: CompositeDisposable get() {
    return lifecycleDisposables.pauseDisposables
  }

  final override val destroyDisposables: CompositeDisposable get() {
    return lifecycleDisposables.destroyDisposables
  }

  /**
   * Subscribes [func] to this observable. The subscription is added to the pause disposables.
   */
  final fun <T : Any?> io.reactivex.Flowable<T>.subscribeObservable(func: io.reactivex.functions.Consumer<in T>) {
    subscribe(func).also { lifecycleDisposables.pauseDisposables.add(it) }
  }

  /**
   * Subscribes [func] to this click observable. The subscription is added to the destroy disposables.
   */
  final fun ClickObservable.subscribeUntilDestroy(func: io.reactivex.functions.Consumer<Any?>) {
    subscribe(func).also { lifecycleDisposables.destroyDisposables.add(it) }
  }
}
