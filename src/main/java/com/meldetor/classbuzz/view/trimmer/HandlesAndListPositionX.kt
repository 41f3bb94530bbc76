/*
 * Pairs trimmed pixel values with the recycler view's horizontal scroll offset.
 */
package com.meldetor.classbuzz.view.trimmer

data class HandlesAndListPositionX(val trimmedPixels: TrimmedPixels, val recyclerViewScrollX: Float)
