package app.view.rx

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.analytics2.Tracker
import app.image.ActionMode2
import com.meldetor.classbuzz.view.base.rx.RxLifecycleFragment
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.HasAndroidInjector
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable

/**
 * Base Fragment that implements lifecycle Disposable observables.
 */
abstract class RxBaseFragment : Fragment(), RxLifecycleFragment, HasAndroidInjector, Tracker {
    override val trackerName: String get() = javaClass.simpleName
    override val config: ActionMode2
        get() = ActionMode2.NO_LOG_NEEDED
    override val isEnabled: Boolean
        get() = true

  @Inject
  lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

  private val lifecycleHelper = FragmentLifecycleHelper()

  /** Written from its caller (app.mediapicker.BottomSheetTabFragment turns it off): whether the screen offers the helper shortcut. */
  open fun enableHelperShortcut(): Boolean = true

  final override val lifecycleDisposables: CompositeDisposable get() {
    return lifecycleHelper.lifecycleDisposables
  }

  /**
   * Injected fields, including childFragmentInjector, are only set once this runs, so overriding
   * subclasses must call super before using them.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Inject the fragment via the injector.
    AndroidSupportInjection.inject(this)

    // Registers the fragment with the lifecycle helper.
    lifecycleHelper.register(this)
  }

  final override fun androidInjector(): DispatchingAndroidInjector<Any> {
    return childFragmentInjector
  }

  /**
   * Adds this composite to the lifecycle helper's disposables.
   */
  final fun CompositeDisposable.addToDisposables() {
    // addAll(this) adds the whole composite as one disposable, so clearing the helper's
    // disposables also disposes everything this composite holds.
    lifecycleHelper.disposables.addAll(this)
  }

  /**
   * Subscribes [func] and keeps the subscription in the lifecycle disposables.
   */
  final fun <T> Flowable<T>.subscribeObservable(
    func: (T) -> Unit
  ) {
    // No error handler is passed, so an onError from the source goes to RxJavaPlugins as
    // OnErrorNotImplementedException.
    subscribe(func).also { lifecycleHelper.lifecycleDisposables.add(it) }
  }

  /**
   * Subscribes [func] and keeps the subscription in the lifecycle disposables.
   */
  final fun <T> Maybe<T>.subscribeSingle(func: (T) -> Unit ) {
    subscribe(func).also { lifecycleHelper.lifecycleDisposables.add(it) }
  }


  /**
   * Subscribes [func] and keeps the subscription in the lifecycle disposables.
   */
  final fun <T> Observable<T>.subscribeMaybe(
    func: (T) -> Unit
  ) {
    subscribe(func).also { lifecycleHelper.lifecycleDisposables.add(it) }
  }
}
