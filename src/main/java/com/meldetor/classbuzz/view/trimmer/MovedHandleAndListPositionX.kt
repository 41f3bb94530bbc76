/*
 * Pairs one handle's X position with the recycler view's horizontal scroll.
 */
package com.meldetor.classbuzz.view.trimmer

data class MovedHandleAndListPositionX(val handlePositionX: Int, val recyclerViewScrollX: Float)
