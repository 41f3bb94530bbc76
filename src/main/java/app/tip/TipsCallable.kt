/*
 * Builds list items from each Tip flagged for the account section, with every item sharing the
 * repository's click subject.
 */
package app.tip

import com.meldetor.classbuzz.view.settings.quicktips.Tip
import java.util.concurrent.Callable

/**
 * TipsCallable returns a list of TipAdapterItems.
 */
class TipsCallable(private val owner: TipsRepository) : Callable<List<TipAdapter.TipAdapterItem>> {
  override fun call(): List<TipAdapter.TipAdapterItem> = Tip.values()
    .filter { tip -> tip.shouldShowInAccount }
    .map { tip -> TipAdapter.TipAdapterItem(tip, owner.tipSubject) }
}
