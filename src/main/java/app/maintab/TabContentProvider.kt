/*
 * Supplies the tab's content frame from the fragment's binding, read at call time.
 */
package app.maintab

import android.widget.FrameLayout

internal class TabContentProvider(private val fragment: MainTabFragment): (() -> FrameLayout) {
    override fun invoke(): FrameLayout = fragment.binding.mainTabContent
}
