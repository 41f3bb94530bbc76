package app.sticker.entity

import layers.TextStyle
import media.MediaModels
import stickers.PostSticker
import app.text.spans.SpannableTextBuilder
import text.findAlign
import text.toAlignment

fun PostSticker.Text.createTextMedia(textHelper: SpannableTextBuilder): MediaModels.TextMedia =
    MediaModels.TextMedia(
        textHelper.build(text, tags, false, false),
        TextStyle(tags
            .findAlign()
            .toAlignment()
        )
    )
