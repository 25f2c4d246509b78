/*
 * Pushes each animation frame into a target through one ValueAnimator listener. The kind given at
 * construction decides which type the target is cast to, and how the frame's animated value or
 * fraction is applied to it. Kinds 0 to 9 each match one target type, and any other kind treats
 * the target as a FadeHost. If the target does not match its kind, the first frame fails with a
 * ClassCastException.
 */
package animation

import android.animation.ValueAnimator
import android.os.RemoteException
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.w_2

import animations.AnimatedState

import com.google.android.gms.internal.measurement.y_2
import com.lanviren.taxi.customer.widget.tripstatus.TripStatusBackgroundView

import app.delegate.TaggedDelegate

import graphics.FadingShape

import map.MarkerRotator
import app.map.RouteDrawer as RouteAnimator

import mapdelegate.MarkerDelegate

import overlay.FadingOverlay

import screens.FadeHost

import transition.InterpolatedAnimation

import widget.ViewHost

class AnimatorUpdateHandler(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
  /**
   * Ignores the view and always selects kind 1, which only invalidates the parent of the
   * delegate's host view.
   */
  constructor(target: TaggedDelegate, view: View) : this(target, 1)

  override fun onAnimationUpdate(animator: ValueAnimator) {
    when (kind) {
      0 -> (target as TripStatusBackgroundView).run {
        progress = animator.animatedValue as Float
        invalidate()
      }
      1 -> (((target as TaggedDelegate).target as ViewHost).view.parent as View).invalidate()
      2 -> (target as FadingOverlay).run { contentView.alpha = animator.animatedValue as Float }
      3 -> (target as ViewGroup).run {
        setPadding(
            paddingLeft,
            (animator.animatedValue as Float).toInt(),
            paddingRight,
            paddingBottom
        )
      }
      4 -> (target as TextView).setTextColor(animator.animatedValue as Int)
      5 -> (target as FadingShape).run {
        val progress = animator.animatedValue as Float
        paint.alpha = (255.0f * progress).toInt()
        fadeFraction = progress
      }
      6 -> (target as AnimatedState).run { fraction = animator.animatedValue as Float }
      7 -> (target as RouteAnimator).run {
        // This uses the animator's fraction rather than its value, so the route position tracks
        // progress whatever range of values the animator was given.
        val progress = animator.animatedFraction
        with(routeRepository) {
          targetPoint = positionAt(progress)
          setProgress(progress)
        }
        addPoint(routeRepository.targetPoint)
      }
      8 -> (target as MarkerRotator).run {
        val animatedFraction = animator.animatedFraction
        val lastValue = startRotation
        // The difference is wrapped into -180..180 so the marker turns the short way: from 350 to
        // 10, the raw difference -340 becomes 20, and halfway through the value is 360.
        var diff = endRotation - lastValue

        if (diff < -180f) {
          diff += 360.0f
        } else if (diff > 180.0f) {
          diff -= 360.0f
        }
        val newValue = lastValue + diff * animatedFraction
        currentRotation = newValue

        val currentMarker = marker
        // With no marker, only currentRotation changes; a RemoteException from the marker call is
        // rethrown wrapped rather than swallowed.
        if (currentMarker != null) {
          try {
            val delegate: y_2 = currentMarker.delegate as MarkerDelegate
            val parcel = delegate.d0()
            parcel.writeFloat(newValue)
            delegate.g0(parcel, 22)
          } catch (e: RemoteException) {
            throw w_2(14, e)
          }
        }
      }
      9 -> (target as InterpolatedAnimation).let {
        it.state.progress = it.interpolator.getInterpolation(it.valueAnimator.animatedFraction)
      }
      else -> (target as FadeHost).fadeView.alpha = animator.animatedFraction
    }
  }
}
