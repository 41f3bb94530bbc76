/*
 * Base activity that hands RxJava subscriptions to a lifecycle helper and wires in analytics,
 * maintenance checks and Sprig surveys. onCreate registers a lifecycle observer built from three
 * clear actions on the helper, then injects dependencies before the platform's own onCreate runs.
 * setContentView then starts Sprig and attaches the injected analytics observer. Each onResume
 * makes two new subscriptions, tagged with the ON_RESUME stage: one to the maintenance health
 * state and one to the Sprig survey states. The bind extensions and the three disposable getters
 * all delegate to the same helper instance.
 */
package app.view.rx

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.analytics2.Tracker
import app.image.ActionMode2
import app.network.ApiHealthChecker
import io.reactivex.subjects.PublishSubject
import com.userleap.Sprig
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity
import com.meldetor.classbuzz.view.base.rx.ClearFirstDisposablesAction
import com.meldetor.classbuzz.view.base.rx.ClearSecondDisposablesAction
import com.meldetor.classbuzz.view.base.rx.ClearThirdDisposablesAction
import com.meldetor.classbuzz.view.base.rx.RxLifecycleActivity
import com.meldetor.classbuzz.view.base.rx.RxLifecycleActivityImpl
import com.meldetor.classbuzz.view.maintenance.MaintenanceActivity
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import androidx.appcompat.app.AppCompatActivity
import dagger.android.HasAndroidInjector
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import startup.SprigInitializer
import tracking.SprigTracker

/**
 * The base activity to use for any activity provides RxJava lifecycle
 * support
 */
abstract class RxBaseActivity : AppCompatActivity(), RxLifecycleActivity, HasAndroidInjector, Tracker {
  /**
   * Uses the runtime subclass's simple name, so a subclass named MainActivity reports
   * "MainActivity".
   */
  override val trackerName: String get() = javaClass.simpleName
  override val config: ActionMode2
    get() = ActionMode2.NO_LOG_NEEDED
  /**
   * Final, so no subclass can turn tracking off.
   */
  final override val isEnabled: Boolean
    get() = true

  @Inject
  lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

  @Inject
  lateinit var maintenanceManger: ApiHealthChecker

  @Inject
  lateinit var analyticsActivity: AnalyticsActivity

  @Inject
  lateinit var sprigTracker: SprigTracker

  /**
   * One helper per activity instance owns the three disposable sets that the getters below expose.
   */
  private val lifecycleHelper = RxLifecycleActivityImpl()

  init {
    // The created subject is not kept.
    PublishSubject.create<Any>()
  }

  /**
   * Declared inside the class, so only subclasses can call this on a Flowable; it passes the
   * receiver, stage and callback straight to the helper.
   */
  final override fun <T : Any?> Flowable<T>.bindLifecycle(
    place: RxLifecycleActivity.LifecycleStage,
    func: (T) -> Unit
  ) {
    lifecycleHelper.bindSingle(this, place, func)
  }

  final override fun <T : Any?> Observable<T>.bindLifecycleSingle(
    place: RxLifecycleActivity.LifecycleStage,
    func: (T) -> Unit
  ) {
    lifecycleHelper.bindObservable(this, place, func)
  }

  /**
   * Dagger uses this injector for fragments hosted here, and it is set only once
   * AndroidInjection.inject has run in onCreate.
   */
  final override fun androidInjector(): DispatchingAndroidInjector<Any> {
    return fragmentInjector
  }

  final override val firstDisposables: CompositeDisposable get() {
    return lifecycleHelper.firstDisposables
  }

  final override val thirdDisposables: CompositeDisposable get() {
    return lifecycleHelper.thirdDisposables
  }

  final override val secondDisposables: CompositeDisposable get() {
    return lifecycleHelper.secondDisposables
  }

  /**
   * analyticsActivity is lateinit and set by the inject call in onCreate, so setContentView must
   * be called after onCreate starts, or this throws.
   */
  final override fun setContentView(layoutResID: Int) {
    super.setContentView(layoutResID)
    SprigInitializer.initialize(this)
    analyticsActivity.activity = this
    lifecycle.addObserver(analyticsActivity)

  }

  override fun setContentView(view: View) {
    super.setContentView(view)
    SprigInitializer.initialize(this)
    analyticsActivity.activity = this
    lifecycle.addObserver(analyticsActivity)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    val activityLifecycle = RxLifecycleActivity.ActivityLifecycle(
      ClearFirstDisposablesAction(lifecycleHelper),
      ClearSecondDisposablesAction(lifecycleHelper),
      ClearThirdDisposablesAction(lifecycleHelper)
    )
    // The observer is registered before injection and before super.onCreate, so it is in place for
    // every later lifecycle event.
    lifecycle.addObserver(activityLifecycle)
    // Dagger's Android injection is called before super.onCreate so the @Inject fields are set
    // before the platform restores fragments or subclass code runs.
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
  }

  // Opens the maintenance screen whenever the maintenance state is true.
  override fun onResume() {
    super.onResume()
    // filter { it } lets only true emissions through, and each one starts the maintenance screen.
    maintenanceManger.sharedHealthState.filter { it }.bindLifecycleSingle(RxLifecycleActivity.LifecycleStage.ON_RESUME) {
      startActivity(Intent(this, MaintenanceActivity::class.java))
    }

    // Shows the Sprig survey once it is ready.
    sprigTracker.surveyStates
      .filter(FunctionAdapter(ReadyStateFilter, 0))
      .observeOn(AndroidSchedulers.mainThread())
      .bindLifecycleSingle(RxLifecycleActivity.LifecycleStage.ON_RESUME) {
        // Only READY states get here, because FunctionAdapter wraps ReadyStateFilter as the
        // predicate, and observeOn moves this call onto the main thread.
        Sprig.presentSurvey(this)
      }
  }
}
