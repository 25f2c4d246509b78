package motion

import android.animation.TimeInterpolator

/**
 * The easing curve of the app's slide animations, picked by kind. Kind 1, the bottom bar's slide
 * in, decelerates: it starts fast and comes to rest gently (1 - (1 - t) squared). Any other kind
 * runs at a constant speed. Every kind maps 0 to 0 and 1 to 1.
 */
class AnimationCurve(val kind: Int) : TimeInterpolator {

    override fun getInterpolation(input: Float): Float {
        if (kind == 1) {
            val rest = 1f - input
            return 1f - rest * rest
        }
        return input
    }
}
