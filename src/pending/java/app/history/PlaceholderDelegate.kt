/*
 * Ties the placeholder layout and a plain holder factory to PlaceholderItem rows. The holder adds
 * no binding of its own to BaseViewHolder.
 */
package app.history

import android.view.View
import com.meldetor.classbuzz.R
import list.BaseViewHolder
import list.ItemDelegate

class PlaceholderDelegate : ItemDelegate<PlaceholderItem>(
		R.layout.view_placeholder,
		PlaceholderDelegate.PlaceholderHolderFactory,
		PlaceholderItem::class.java
) {

	object PlaceholderHolderFactory : (View) -> PlaceholderViewHolder {
		override fun invoke(view: View) = PlaceholderViewHolder(view)
	}

	class PlaceholderViewHolder(view: View) : BaseViewHolder<PlaceholderItem>(view)

}
