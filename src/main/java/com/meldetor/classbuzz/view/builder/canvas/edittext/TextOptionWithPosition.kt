/*
 * Holds a run of text with its attributes and its start and end positions, plus substring helpers
 * on that text.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext

import com.meldetor.classbuzz.api.model.TextAttributes
import com.meldetor.classbuzz.api.model.TextOption

data class TextOptionWithPosition(
    override val text: String,
    override val attributes: TextAttributes?,
    val start: Int,
    val end: Int
    ) : TextOption(text, attributes) {
	fun substring(startIndex: Int, endIndex: Int) : String{
		return text.substring(startIndex, endIndex)
	}

	/**
	 * Returns an empty string when startIndex is at or past the text length, so 5 on "abc" gives
	 * "" instead of throwing; the two-argument overload lacks this guard.
	 */
	fun substring(startIndex: Int) : String =
		if(startIndex >= text.length) ""
		else text.substring(startIndex)
}
