package app.view.rx

import android.os.Bundle
import android.view.View
import com.meldetor.utils.android.RxLifecycleFragment
import dagger.android.DispatchingAndroidInjector
import androidx.fragment.app.DialogFragment as y_2
import dagger.android.support.AndroidSupportInjection as a_2
import dagger.android.HasAndroidInjector as b_2
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Base Fragment that implements lifecycle Disposable observables.
 */
open class RxChildFragment : y_2, b_2, RxLifecycleFragment {

  constructor() : super()

  @Inject
  lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

  private val lifecycleHelper = DisposableContainer()

  final override val pauseDisposables: CompositeDisposable get() {
    return lifecycleHelper.pauseDisposables
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    lifecycleHelper.bind(this)

    // Inject the fragment via the injector.
    a_2.inject(this)
  }

  final override val destroyDisposables: CompositeDisposable get() {
    return lifecycleHelper.destroyDisposables
  }

  final override fun androidInjector(): DispatchingAndroidInjector<Any> {
    return childFragmentInjector
  }
}
