package app.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection

/**
 * Written from its callers (MaintenanceActivity): the maintenance screen's base, an AppCompatActivity that has its
 * members injected when it is created (as dagger's DaggerAppCompatActivity, which its generated injector names).
 */
abstract class BaseMaintenanceActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
