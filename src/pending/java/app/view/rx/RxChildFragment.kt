package app.view.rx

import android.os.Bundle
import android.view.View
import com.meldetor.utils.android.RxLifecycleFragment
import dagger.android.DispatchingAndroidInjector
import disposal.DisposableContainer
import f.y_2
import hb.b_2
import ib.a_2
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

  final override fun getPauseDisposables(): CompositeDisposable {
    return lifecycleHelper.pauseDisposables
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    lifecycleHelper.bind(this)

    // Inject the fragment via the injector.
    a_2.a(this)
  }

  final override fun getDestroyDisposables(): CompositeDisposable {
    return lifecycleHelper.destroyDisposables
  }

  final override fun f(): DispatchingAndroidInjector<Any> {
    return childFragmentInjector
  }
}
