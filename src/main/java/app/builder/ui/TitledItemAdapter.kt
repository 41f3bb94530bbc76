/*
 * Registers a view holder factory for PartialPermissionsManageItem rows. Each holder forwards taps
 * on its row into the item's click subject. On bind, it shows a fixed label followed by a keyword,
 * both from string resources, with only the keyword part tinted lavender.
 */
package app.builder.ui

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import app.binding.LinearTextPairBinding
import com.jakewharton.rxbinding3.view.clicks
import list.BaseViewHolder
import list.ViewHolderFactory
import com.meldetor.classbuzz.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class TitledItemAdapter(
        viewType: Int,
        viewBinder: (View) -> TitledItemViewHolder,
        type: Class<ListItem.PartialPermissionsManageItem>
) : ViewHolderFactory<ListItem.PartialPermissionsManageItem>(viewType, viewBinder, type) {

    class TitledItemViewHolder(val binding: LinearTextPairBinding):
        BaseViewHolder<ListItem.PartialPermissionsManageItem>(binding.root) {
        /**
         * Disposing the returned disposable stops the row from emitting clicks for this item.
         */
        override fun createSubscriptions(item: ListItem.PartialPermissionsManageItem): Disposable {
            return CompositeDisposable(

                    binding.root.clicks().subscribe { item.click.onNext(Unit) }
            )
        }

        override fun onBind(item: ListItem.PartialPermissionsManageItem) {

            // The text comes only from resources and does not depend on the bound item.
            val label = resources.getString(R.string.keyword_label)
            val keyword = resources.getString(R.string.keyword)
            val text = label + " " + keyword
            // The span covers the joining space and the keyword. For example, a 5-character label
            // and a 3-character keyword give 9 characters in all, so the span runs from index 5 to
            // 9.
            val start = label.length
            val end = text.length

            // Only the part after the label is coloured
            binding.label.apply {
                val span = SpannableString(text).apply {
                    // SPAN_EXCLUSIVE_INCLUSIVE also colours any text later inserted at the end of
                    // the span.
                    setSpan(ForegroundColorSpan(this@TitledItemViewHolder.resources.getColor(R.color.lavender, this@TitledItemViewHolder.context.theme)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                }
                setText(span)
            }
        }
    }
}
