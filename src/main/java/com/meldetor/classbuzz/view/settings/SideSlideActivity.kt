/*
 * Base activity that pairs opening and leaving screens with horizontal slide animations, so the
 * toolbar home button and the back key both slide back the same way.
 */
package com.meldetor.classbuzz.view.settings

import android.content.Intent
import android.view.MenuItem

import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.view.base.BaseActivity

abstract class SideSlideActivity : BaseActivity() {

    /**
     * Home is consumed by returning true after the slide finish; any other item goes to the base
     * class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finishWithSlide()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // The transition is set after the default back handling so it applies to the finish that
        // handling triggers.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
    }

    protected fun openActivityWithSlide(intent: Intent) {
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
    }

    protected fun finishWithSlide() {
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
    }

}
