/*
 * Creates a TestOptionViewHolder by binding a linear-action view, matching the test-option
 * factory's view-holder creator type.
 */
package app.debugmenu

import android.view.View
import app.binding.LinearActionBinding

object TestOptionViewBinder : (@JvmSuppressWildcards View) -> TestOptionAdapter.TestOptionViewHolder {

    override fun invoke(view: @JvmSuppressWildcards View): TestOptionAdapter.TestOptionViewHolder {
        return TestOptionAdapter.TestOptionViewHolder(
            LinearActionBinding.bind(view)
        )
    }
}
