package com.meldetor.classbuzz.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import app.view.createFloatAnimator

// Written from their caller (AnimationsHelper): animators of a view's properties and an animation start hook.

fun View.alphaAnimator(vararg values: Float): ObjectAnimator = createFloatAnimator(View.ALPHA, *values)

fun View.scaleXAnimator(vararg values: Float): ObjectAnimator = createFloatAnimator(View.SCALE_X, *values)

fun View.scaleYAnimator(vararg values: Float): ObjectAnimator = createFloatAnimator(View.SCALE_Y, *values)

/** Runs [action] when this animation starts. */
fun Animator.onAnimationStart(action: (Animator) -> Unit) {
    addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            action(animation)
        }
    })
}
