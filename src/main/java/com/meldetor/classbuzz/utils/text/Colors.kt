/*
 * Pairs a text color with a background color as packed color ints.
 */
package com.meldetor.classbuzz.utils.text

internal data class Colors(val text: Int, val background: Int)
