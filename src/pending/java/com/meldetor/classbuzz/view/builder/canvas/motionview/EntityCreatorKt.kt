/*
 * Converts a selected text sticker into text media by using its options twice: the TextHelper
 * builds the styled text from them, and the font holds only their alignment.
 */
package com.meldetor.classbuzz.view.builder.canvas.motionview

import com.meldetor.classbuzz.utils.text.TextHelper
import com.meldetor.classbuzz.utils.text.getTextAlignment
import com.meldetor.classbuzz.view.builder.bottomsheets.stickers.SelectedSticker
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.entities.media.EntityMedia
import com.meldetor.classbuzz.view.builder.canvas.motionview.ui.layers.Font

fun SelectedSticker.Text.toTextMedia(textHelper: TextHelper) = EntityMedia.Text(
    textHelper.createTextWithOptions(this.ops),
    Font(this.ops.getTextAlignment())
)
