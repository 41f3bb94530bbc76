/*
 * Dialog fragment base that keeps pause and destroy disposable sets in a DisposableContainer.
 * onViewCreated binds the container to this fragment first and then injects dependencies. The
 * injected child injector is then handed to Dagger for nested fragments.
 */
package app.view.rx

import android.os.Bundle
import android.view.View
import com.meldetor.utils.android.RxLifecycleFragment
import dagger.android.DispatchingAndroidInjector
import androidx.fragment.app.DialogFragment
import dagger.android.support.AndroidSupportInjection
import dagger.android.HasAndroidInjector
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Base Fragment that implements lifecycle Disposable observables.
 */
open class RxChildFragment : DialogFragment, HasAndroidInjector, RxLifecycleFragment {

  constructor() : super()

  @Inject
  lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

  private val lifecycleHelper = DisposableContainer()

  final override val pauseDisposables: CompositeDisposable get() {
    return lifecycleHelper.pauseDisposables
  }

  /**
   * The container is bound before injection, so childFragmentInjector is still unset during bind.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    lifecycleHelper.bind(this)

    // Inject the fragment via the injector.
    AndroidSupportInjection.inject(this)
  }

  final override val destroyDisposables: CompositeDisposable get() {
    return lifecycleHelper.destroyDisposables
  }

  /**
   * This lateinit field is set only by the inject call in onViewCreated, so calling this earlier
   * throws.
   */
  final override fun androidInjector(): DispatchingAndroidInjector<Any> {
    return childFragmentInjector
  }
}
