/*
 * Base class for screens that wires up Dagger injection, the analytics lifecycle observer, Rx
 * lifecycle handling through the `RxLifecycleActivityImpl` delegate, and a redirect to the
 * maintenance screen. Injection happens in `setContentView`, not in `onCreate`. The injected
 * fields are therefore only set after a subclass calls one of the `setContentView` overloads.
 * `onResume` depends on `maintenanceManger`, so every subclass must call `setContentView` before
 * it is resumed.
 */
package com.meldetor.classbuzz.view.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.meldetor.classbuzz.analytics.AnalyticsScreenConfig
import com.meldetor.classbuzz.extensions.rx.passIfTrue
import app.network.ApiHealthChecker as MaintenanceManager
import com.meldetor.classbuzz.view.base.analytics.AnalyticsActivity
import com.meldetor.classbuzz.view.base.rx.RxLifecycleActivity
import com.meldetor.classbuzz.view.base.rx.RxLifecycleActivityImpl
import com.meldetor.classbuzz.view.maintenance.MaintenanceActivity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector as HasSupportFragmentInjector
import io.reactivex.processors.PublishProcessor
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity(),
    RxLifecycleActivity by RxLifecycleActivityImpl(),
    HasSupportFragmentInjector,
    AnalyticsScreenConfig {

    @Inject
    lateinit var analyticsActivity: AnalyticsActivity

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var maintenanceManger: MaintenanceManager

    private val topFragmentSubject = PublishProcessor.create<Fragment>()

    /**
     * The `Fragment` injector is cast to `AndroidInjector<Any>` so child fragments can be injected
     * through it.
     */
    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector as AndroidInjector<Any>

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        AndroidInjection.inject(this)
        // The activity is assigned before the observer is added, so the analytics observer already
        // knows its activity when it receives lifecycle callbacks.
        analyticsActivity.activity = this; lifecycle.addObserver(analyticsActivity)
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        AndroidInjection.inject(this)
        analyticsActivity.activity = this; lifecycle.addObserver(analyticsActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The activity registers with the lifecycle delegate before `super.onCreate`, so the
        // creation step is observed too.
        registerLifecycle(this)
        super.onCreate(savedInstanceState)
    }

    override fun screenNameForAnalytics(): String = javaClass.simpleName

    //Open the maintenance screen whenever maintenance mode is reported
    override fun onResume() {
        super.onResume()
        // Only true maintenance values trigger a redirect, and a fresh subscription is made on
        // every resume.
        maintenanceManger.isMaintenanceObservable.passIfTrue().subscribeOnResume {
            startActivity(Intent(this, MaintenanceActivity::class.java))
        }
    }
}
