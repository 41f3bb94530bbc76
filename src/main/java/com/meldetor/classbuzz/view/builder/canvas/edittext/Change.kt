/*
 * Describes one edit to the text: a text edit carrying a TextEditing over a start–end range, or a
 * style edit whose type is worked out from its attributes and range, so consumers can branch on
 * type alone.
 */
package com.meldetor.classbuzz.view.builder.canvas.edittext

import com.meldetor.classbuzz.api.model.TextAttributes

sealed class Change {
    abstract val type: Type
    abstract val start: Int
    abstract val end: Int

    data class Text(
        val textEditing: TextEditing,
        override val start: Int,
        override val end: Int
    ) : Change() {
        override val type: Type = Type.TEXT_EDITED
    }

    data class Style(
        val attributes: TextAttributes,
        override val start: Int,
        override val end: Int
    ) : Change() {

        // Default attributes change nothing; an alignment or an end right before the start marks a global change
        override val type = when {
            attributes == TextAttributes() -> Type.NONE
            attributes.align != null || end == start - 1 -> Type.GLOBAL_STYLE_CHANGE
            // Reached only when end is below start - 1, e.g. start 5, end 2 gives NONE, while
            // start 5, end 4 was already caught as global.
            start > end -> Type.NONE
            else -> Type.PARTIAL_STYLE_CHANGE
        }
    }

    enum class Type {
        TEXT_EDITED,
        GLOBAL_STYLE_CHANGE,
        PARTIAL_STYLE_CHANGE,
        NONE
    }
}
