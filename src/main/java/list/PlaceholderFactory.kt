/*
 * Registers the placeholder layout for PlaceholderItem and wraps the inflated view, which must be
 * a FrameLayout, in a holder with no binding or subscriptions.
 */
package list

import android.view.View
import android.widget.FrameLayout
import app.binding.FrameRootBinding
import com.meldetor.classbuzz.R

class PlaceholderFactory : ViewHolderFactory<PlaceholderItem>(R.layout.item_placeholder, { view: View -> PlaceholderViewHolder(FrameRootBinding(view as FrameLayout).root) }, PlaceholderItem::class.java) {

    class PlaceholderViewHolder(view: View) : BaseViewHolder<PlaceholderItem>(view)
}
