/*
 * Shows a maintenance screen with an action button wired to an injected health checker. Each tap
 * shows the progress bar and pushes Unit into the checker's unitSubject. Each health state
 * emission hides the bar again. Values that filterFalse lets through close this screen and open
 * MainActivity. The back button needs a second press before the task closes. Both subscriptions
 * are held in one CompositeDisposable that is cleared in onDestroy.
 */
package com.meldetor.classbuzz.view.maintenance

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import app.backpress.ResetBackPressedFlag
import dagger.android.support.DaggerAppCompatActivity as BaseMaintenanceActivity
import app.binding.ProgressButtonBinding
import app.network.ApiHealthChecker
import com.jakewharton.rxbinding3.view.clicks
import app.rx2.addTo
import com.meldetor.classbuzz.extensions.rx.passIfFalse as filterFalse
import app.rx2.mapToTrue
import app.view.setVisibilityDefault
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.view.main.MainActivity
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class MaintenanceActivity : BaseMaintenanceActivity() {

    @Inject
    lateinit var maintenanceManager: ApiHealthChecker

    /**
     * Becomes true on the first back press. When it is already true, the next press closes the
     * task instead of showing the toast again.
     */
    var backPressedOnce = false

    override fun onBackPressed() {
        if (!backPressedOnce) {
            backPressedOnce = true
            Toast.makeText(this, R.string.quick_tips_press_back_again_exit, Toast.LENGTH_SHORT).show()
            // Handler() binds to the calling thread's looper, here the main thread.
            // ResetBackPressedFlag gets this activity and runs 2000 ms after the first press.
            Handler().postDelayed(ResetBackPressedFlag(this), 2000L)
        } else {
            // Finishes this activity and every activity below it in the task that shares its
            // affinity.
            finishAffinity()
        }
    }

    val binding by lazy(LazyThreadSafetyMode.NONE) { ProgressButtonBinding.inflate(layoutInflater) }

    /**
     * Holds both subscriptions made in onCreate.
     */
    val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Retry button: update the progress bar and notify the maintenance manager
        binding.actionButton.clicks()
                .mapToTrue()
                .doOnNext { binding.progressBar.setVisibilityDefault(it) }
                .subscribe { maintenanceManager.unitSubject.onNext(Unit) }
                .addTo(disposables)

        // Maintenance state updates: hide the progress bar and return to the main screen
        maintenanceManager.sharedHealthState
                .doOnNext { binding.progressBar.visibility = View.INVISIBLE }
                .filterFalse()
                .subscribe {
                    // Closes this screen first, so it is not left in the back stack behind
                    // MainActivity.
                    finish()
                    // The quick-tips flag is always false on this path.
                    val isFromQuickTips = false
                    val intent = Intent(this, MainActivity::class.java).apply {
                        putExtra("is_from_quick_tips", isFromQuickTips)
                    }
                    // With CLEAR_TOP, any activities above an existing MainActivity in the task
                    // are removed rather than a new copy being stacked on top.
                    startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                }
                .addTo(disposables)
    }

    override fun onDestroy() {
        // Cleared before super, so neither stream can touch the binding or start an activity once
        // destruction has begun.
        disposables.clear()
        super.onDestroy()
    }
}
