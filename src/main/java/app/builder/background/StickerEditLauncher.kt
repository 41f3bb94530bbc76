/*
 * Opens the text-sticker edit activity with the sticker under the selected_sticker_extra key,
 * started for a result with request code 2. The call is made on the host activity, so that
 * activity, not the fragment, receives the result.
 */
package app.builder.background

import android.content.Intent
import app.stickers.PostSticker
import com.meldetor.classbuzz.view.builder.canvas.edittext.EditTextStickerActivity

class StickerEditLauncher(
    private val fragment: BuilderBackgroundFragment
) : Function1<PostSticker, Unit> {
    override fun invoke(sticker: PostSticker) {
        fragment.requireActivity()
            .startActivityForResult(
                Intent(fragment.requireActivity(), EditTextStickerActivity::class.java)
                    .putExtra("selected_sticker_extra", sticker),
                2
            )
    }
}
