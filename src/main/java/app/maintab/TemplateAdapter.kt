/*
 * Displays history posts as image cards inside a section row. Each holder binds the post's
 * duration label, touch blocker, editable icon and thumbnail, and reports a tap anywhere on the
 * card as a PostSummary through the post's click stream.
 */
package app.maintab

import android.view.View
import app.binding.FrameCardBinding
import app.history.HistoryPostAdapterItem as HistoryPostItem
import app.history.loadPostImage
import app.image2.ImageLoader
import com.jakewharton.rxbinding3.view.clicks
import app.view.setVisibilityDefault
import com.meldetor.classbuzz.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import list.BaseViewHolder
import list.ViewHolderFactory

internal class TemplateAdapter internal constructor(
    layoutId: Int,
    bindMethod: (View) -> BaseViewHolder<HistoryPostItem>,
    viewHolderClass: Class<out HistoryPostItem>,
) : ViewHolderFactory<HistoryPostItem>(
    layoutId,
    bindMethod,
    viewHolderClass,
) {

    internal class TemplateViewHolder(
        private val binding: FrameCardBinding,
        private val imageLoader: ImageLoader
    ) : BaseViewHolder<HistoryPostItem>(binding.root) {

        /**
         * Read once per holder, the templateSize dimension in pixels sets the size at which the
         * card image is loaded.
         */
        private val imageSize = binding.root.resources.getDimensionPixelSize(R.dimen.templateSize)

        override fun createSubscriptions(item: HistoryPostItem): Disposable {
            return CompositeDisposable(
                binding.root.clicks()
                    .subscribe(PostUpdateEmitter(item))
            )
        }

        override fun onBind(item: HistoryPostItem) {
            binding.bindDurationLabel(
                item.durationMs,
                item.hasDuration,
            )
            binding.bindTouchBlocker()
            // The editable icon is shown only when the post is marked as editable.
            binding.mainTabTemplateItemEditableIcon.setVisibilityDefault(item.isEditable)
            item.loadPostImage(binding.imageView, imageLoader, imageSize)
        }
    }
}
