/*
 * Shows one colour swatch per grid cell. The view holder paints the avatar and cover images with
 * the item's colour and swaps the icon set for fully transparent colours. It also turns taps into
 * the colour's hex string on the item's click subject.
 */
package colorpicker

import android.view.View
import app.binding.AvatarGridBinding
import app.image2.ImageLoader
import com.jakewharton.rxbinding3.view.clicks
import app.view.setVisibilityDefault
import com.bumptech.glide.Glide
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import list.BaseViewHolder
import list.ViewHolderFactory

class ColorAdapter(
  viewType: Int,
  viewHolderCreator: (View) -> BaseViewHolder<ColorAdapterItem>,
  itemClass: Class<ColorAdapterItem>)
  : ViewHolderFactory<ColorAdapterItem>(viewType, viewHolderCreator, itemClass) {


  class ColorViewHolder(
    private val binding: AvatarGridBinding,
    private val imageLoader: ImageLoader)
    : BaseViewHolder<ColorAdapterItem>(binding.root) {

    /**
     * Subscriptions are built for each bound item, so every tap emits the current item's colorHex,
     * not one from an earlier binding.
     */
    override fun createSubscriptions(item: ColorAdapterItem): Disposable =
      CompositeDisposable(
        binding.root.clicks().subscribe { item.click.onNext(item.colorHex) }
      )

    override fun onBind(item: ColorAdapterItem) = with(item) {

      ImageLoader.loadColorPlaceholder(colorHex, Glide.with(binding.avatarImage), binding.avatarImage)
      ImageLoader.loadColorPlaceholder(colorHex, Glide.with(binding.coverImage), binding.coverImage)

      // Only the nine-character #AARRGGBB form with alpha 00 counts as transparent. "#00FFFFFF"
      // passes, while "#FFFFFF" (seven characters) and "#FF00FF00" fail.
      val transparentHex = colorHex.length == 9 && colorHex.startsWith("#00")

      binding.checkImage.setVisibilityDefault(transparentHex)
      binding.iconImage.setVisibilityDefault(!transparentHex)
      binding.starImage.setVisibilityDefault(transparentHex)
      binding.badgeImage.setVisibilityDefault(!transparentHex)

      // The two frames get opposite flags from isSelected, so selection switches which frame is
      // shown.
      binding.rightFrame.setVisibilityDefault(isSelected)
      binding.leftFrame.setVisibilityDefault(!isSelected)

      Unit

    }
  }
}
