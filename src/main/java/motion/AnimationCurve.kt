package motion

import android.animation.TimeInterpolator

/**
 * The easing curve of the app's slide animations, picked by kind. Kind 1, the bottom bar's slide
 * in, decelerates: it starts fast and comes to rest gently (1 - (1 - t) squared), mapping 0 to 0
 * and 1 to 1. No caller makes another kind, so any other kind throws.
 */
class AnimationCurve(val kind: Int) : TimeInterpolator {

    override fun getInterpolation(input: Float): Float {
        if (kind != 1) {
            throw UnsupportedOperationException("AnimationCurve kind $kind")
        }
        val rest = 1f - input
        return 1f - rest * rest
    }
}
