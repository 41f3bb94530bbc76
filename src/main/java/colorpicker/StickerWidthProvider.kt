/*
 * Supplies the sticker view's usable width on each call: the screen width minus its start and end
 * margins, e.g. 1080 − 16 − 16 = 1048.
 */
package colorpicker

import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerActivity
import app.view.screenWidth

class StickerWidthProvider(private val activity: EditTextStickerActivity) : () -> Int {

  override fun invoke(): Int {
    val editView = activity.binding.stickerView
    return activity.resources.screenWidth - editView.marginStart - editView.marginEnd
  }
}
