/*
 * Converts a text sticker into text media. Its font family and options are rendered to styled text
 * by the builder, and the alignment found in the options becomes the text style's alignment.
 */
package app.sticker.entity

import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.Font as TextStyle
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities.media.EntityMedia as MediaModels
import app.stickers.PostSticker
import app.text.spans.SpannableTextBuilder
import app.text.spans.findAlign
import app.text.spans.toAlignment

fun PostSticker.Text.createTextMedia(textHelper: SpannableTextBuilder): MediaModels.Text =
    MediaModels.Text(
        textHelper.build(fontFamily, options, false, false),
        TextStyle(findAlign(options)
            .toAlignment()
        )
    )
