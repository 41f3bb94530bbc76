/*
 * Lists quick tips in a recycler view and opens a detail screen for the tip the user picks. The
 * injected repository gives two streams. Each list it sends on tips is handed to the injected
 * adapter. Each value on selectedTips starts SingleTipActivity with that tip under "extra_tip",
 * using a fade transition. The screen also reports a quick-tips name for time tracking.
 */
package com.meldetor.classbuzz.view.settings.quicktips.list

import android.content.Intent
import android.os.Bundle
import app.binding.LinearRecyclerBinding
import com.meldetor.classbuzz.utils.LogTimeScreen as Screen
import app.tip.TipsRepository
import com.meldetor.classbuzz.view.base.BaseActivity
import com.lorroria.universaladapter.UniversalAdapter as BaseStickerAdapter
import com.meldetor.classbuzz.R
import com.meldetor.classbuzz.view.base.RecyclingLinearLayoutManager
import com.meldetor.classbuzz.view.settings.quicktips.SingleTipActivity
import javax.inject.Inject

class TipListActivity : BaseActivity() {

    @Inject
    lateinit var presenter: TipsRepository
    @Inject
    lateinit var adapter: BaseStickerAdapter

    private val binding by lazy(LazyThreadSafetyMode.NONE) { LinearRecyclerBinding.inflate(layoutInflater) }

    override fun timeSpentScreenName() = Screen.QUICK_TIPS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        with(binding) {
            // The toolbar must be set as the action bar first; otherwise supportActionBar below is
            // null and the up arrow and title are skipped.
            setSupportActionBar(toolbar)
            supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.title = getString(2131952034)
            }
            recyclerView.layoutManager = RecyclingLinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter
        }
        presenter.tips bindTo {
            adapter.call(it)
        }
        presenter.selectedTips bindTo {
            val detailIntent = Intent(this, SingleTipActivity::class.java)
            detailIntent.putExtra("extra_tip", it)
            startActivity(detailIntent)
            // Called right after startActivity so the fade replaces the default animation for this
            // launch.
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
