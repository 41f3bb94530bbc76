/*
 * Builds and starts view animations: circular reveals that show or hide a view, a padding
 * transition, a slide-down hide and a scale-and-fade entrance. For reveals,
 * animateVisibilityWithReveal picks a center from RevealStart and start and end radii from the
 * view's size. It then hands them to getCircularRevealAnimator, whose listener sets visibility at
 * the start or end. Work that reads the view's size or attachment is queued with post, so it runs
 * on a later UI-thread pass rather than inside the caller.
 */
package com.meldetor.classbuzz.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Point
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import com.meldetor.classbuzz.extensions.alphaAnimator
import com.meldetor.classbuzz.extensions.onAnimationStart
import com.meldetor.classbuzz.extensions.scaleXAnimator
import com.meldetor.classbuzz.extensions.scaleYAnimator
import com.meldetor.classbuzz.extensions.setVisible

object AnimationsHelper {

  /**
   * One shared interpolator instance, reused by the reveal and slide-down animations.
   */
  private val INTERPOLATOR_ACCELERATE = AccelerateInterpolator()

  fun getCircularRevealAnimator(
    show: Boolean,
    view: View,
    centerX: Int,
    centerY: Int,
    startRadius: Float,
    endRadius: Float): Animator {
    val animator = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, endRadius)
    animator.interpolator = INTERPOLATOR_ACCELERATE
    animator.duration = 300
    // When showing, the view becomes visible as soon as the reveal starts, so the growing circle
    // is drawn. When hiding, it stays visible until the circle has shrunk, then becomes INVISIBLE.
    animator.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        if (show) {
          view.visibility = View.VISIBLE
        }
      }

      override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (!show) {
          view.visibility = View.INVISIBLE
        } else {
          view.visibility = View.VISIBLE
        }
      }
    })
    return animator
  }


  fun animateVisibilityWithReveal(
    view: View,
    show: Boolean,
    revealStart: RevealStart = RevealStart.CENTER,
    delayMs: Long = 0) {
    // Circular reveal needs Lollipop or later. Older versions and detached views only get the
    // final visibility, with no animation.
    if (VersionUtils.isAtLeastLollipop) {
      view.post {
        if (view.isAttachedToWindow) {
          val startPoint = getRevealCenterPoint(view, revealStart)
          val animator = getCircularRevealAnimator(
            show,
            view,
            startPoint.x,
            startPoint.y,
            getRevealStartRadius(view, show),
            getRevealEndRadius(view, show))
          animator.startDelay = delayMs
          animator.start()
        } else { //a detached view cannot be revealed, so just apply the final visibility.
          view.setVisible(show, View.INVISIBLE)
        }
      }
    } else {
      view.setVisible(show, View.INVISIBLE)
    }
  }


  /**
   * Showing grows the radius from 0 to the larger side, and hiding shrinks it from that side to 0.
   * For a 300x200 view, that is 0 to 300 or 300 to 0.
   */
  private fun getRevealStartRadius(view: View, forShowAnimation: Boolean): Float {
    return if (forShowAnimation) {
      0f
    } else {
      Math.max(view.height, view.width).toFloat()
    }
  }

  private fun getRevealEndRadius(view: View, forShowAnimation: Boolean): Float {
    return if (forShowAnimation) {
      Math.max(view.height, view.width).toFloat()
    } else {
      0f
    }
  }

  enum class RevealStart {
    TOP_LEFT,
    TOP_RIGHT,
    CENTER,
    BOTTOM_LEFT,
    BOTTOM_RIGHT
  }

  /**
   * Coordinates are relative to the view itself, which is the frame createCircularReveal uses for
   * its center.
   */
  private fun getRevealCenterPoint(view: View, startPoint: RevealStart): Point = when (startPoint) {
    RevealStart.TOP_LEFT     -> Point(0, 0)
    RevealStart.TOP_RIGHT    -> Point(view.width, 0)
    RevealStart.CENTER       -> Point(view.width / 2, view.height / 2)
    RevealStart.BOTTOM_LEFT  -> Point(0, view.height)
    RevealStart.BOTTOM_RIGHT -> Point(view.width, view.height)
  }

  fun animatePadding(
    view: View,
    paddingStart: Int,
    paddingTop: Int,
    paddingEnd: Int,
    paddingBottom: Int,
    durationMs: Long,
    delayMs: Long = 0,
    listener: AnimatorListenerAdapter? = null) {

    // Moves the current padding toward the target by the animated fraction. With current 10,
    // target 30 and fraction 0.5, the result is ceil(10 + 0.5 * 20) = 20. Current padding is read
    // again on every frame, so the step is applied to an already-moved value. Equal values are
    // returned as they are.
    val dp = { from: Int, to: Int, frac: Float ->
      if (from == to) to else Math.ceil(to + frac.toDouble() * (from - to)).toInt()
    }
    // Only animatedFraction is used; the float values running from 0 to durationMs are never read.
    ValueAnimator.ofFloat(0f, durationMs.toFloat()).apply {
      addUpdateListener {
        val frac = it.animatedFraction
        view.setPadding(
          dp(paddingStart, view.paddingStart, frac),
          dp(paddingTop, view.paddingTop, frac),
          dp(paddingEnd, view.paddingEnd, frac),
          dp(paddingBottom, view.paddingBottom, frac))
      }
      startDelay = delayMs
      listener?.let { addListener(it) }
      // The exact target padding is set on end only when a listener was passed in.
      listener?.let {
        addListener(object : AnimatorListenerAdapter() {
          override fun onAnimationEnd(animation: Animator) {
            view.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
          }
        })
      }
      this.duration = durationMs
      start()
    }
  }

  /**
   * Translating by the view's own height slides it down out of its slot. On end, the visibility is
   * applied and translation is reset to 0, so the view sits at its normal position again.
   */
  fun translateDownAndHide(view: View, durationMs: Long = 300, visibilityWhenHidden: Int = View.INVISIBLE) {
    view.post {
      view.animate()
        .translationY(view.height.toFloat())
        .setInterpolator(INTERPOLATOR_ACCELERATE)
        .setDuration(durationMs)
        .setListener(object : AnimatorListenerAdapter() {
          override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.visibility = visibilityWhenHidden
            view.translationY = 0f
          }
        })
        .start()
    }
  }

  fun showViewWithScale(view: View, delayMs: Long = 0, durationMs: Long = 300) {
    view.post {
      getScaleAnimator(view, delayMs, durationMs).start()
    }
  }

  fun getScaleAnimator(view: View, delayMs: Long, durationMs: Long = 300): Animator {
    // Alpha is set to 0 at once, before any start delay, so the view stays transparent until the
    // set runs. OvershootInterpolator lets the scale pass 1 briefly before it settles.
    view.alpha = 0f
    val animator = AnimatorSet()
    animator.duration = durationMs
    animator.startDelay = delayMs
    animator.onAnimationStart {
      view.visibility = View.VISIBLE
    }
    animator.interpolator = OvershootInterpolator()
    animator.playTogether(
      view.scaleXAnimator(0f, 1f),
      view.scaleYAnimator(0f, 1f),
      view.alphaAnimator(0f, 1f))
    return animator
  }


}
