@file:JvmName("TextContentDeserializerKt")

package com.meldetor.classbuzz.api.model.serializers

import app.text.spans.findAlign
import colorpicker.mergeAttributesOrDefault
import com.meldetor.classbuzz.api.model.TextAttributes
import com.meldetor.classbuzz.api.model.TextContent
import com.meldetor.classbuzz.api.model.TextOption

// An option is empty when it is a bare line break without a background.
private fun TextOption.isItemEmpty(): Boolean =
    text == "\n" && attributes?.background == null

/**
 * Drops leading and trailing empty options (keeping the first option if nothing else is left)
 * and merges each remaining option's attributes with the alignment found in the content.
 */
fun TextContent.trimEmptyLines(): TextContent = let {
    // Zero or one option comes back unchanged, with no alignment merged.
    if (options.size <= 1) return@let this
    // Alignment is read from all options before any are trimmed.
    val attrsFromAnyOption = TextAttributes(align = findAlign(options))
    val startIndex = options.indexOfFirst { !it.isItemEmpty() }
    val endIndex = options.indexOfLast { !it.isItemEmpty() } + 1
    // When every option is empty, only the first one is kept. Otherwise ["\n", "a", "\n"] becomes
    // ["a"].
    val options = if (startIndex == -1 || endIndex == 0) {
        options.subList(0, 1)
    } else {
        options.subList(startIndex, endIndex)
    }
    // Each kept option is rebuilt with its attributes merged with that alignment.
    copy(options.map { TextOption(it.text, mergeAttributesOrDefault(it.attributes, attrsFromAnyOption)) })
}
