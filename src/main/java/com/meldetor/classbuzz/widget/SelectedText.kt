/*
 * Immutable pair of Int offsets for a selection's start and end.
 */
package com.meldetor.classbuzz.widget

data class SelectedText(val selStart: Int, val selEnd: Int)
