/*
 * Shows a single quick tip full-screen: it sets up the toolbar, reads the Tip passed in the
 * launching intent and hosts a TipFragment that renders it. Tapping the title text closes the
 * screen with an exit animation.
 */
package com.meldetor.classbuzz.view.settings.quicktips

import android.os.Bundle
import com.meldetor.classbuzz.view.base.BaseActivity
import com.jakewharton.rxbinding3.view.clicks
import com.meldetor.classbuzz.R
import app.binding.LinearToolbarBinding

class SingleTipActivity : BaseActivity() {

  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    LinearToolbarBinding.inflate(layoutInflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    setSupportActionBar(binding.toolbar)
    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      title = resources.getString(R.string.common_quick_tip)
    }
    // The cast throws if the intent has no Tip under this key, so callers must always supply it.
    val tip: Tip = intent.getSerializableExtra("extra_tip") as Tip
    bindLifecycle(binding.titleText.clicks()) {
      finish()
      overridePendingTransition(R.anim.activity_background_out, R.anim.activity_background_out_exit)
    }
    // On recreation the fragment manager restores the existing TipFragment, so adding only on
    // first creation avoids stacking a duplicate.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction()
          .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
          .add(R.id.single_tip_container, TipFragment.newInstance(tip),
              TipFragment::class.java.simpleName)
          .commitAllowingStateLoss()
    }
  }

  private companion object {
    const val UNSET = 0
  }

}
