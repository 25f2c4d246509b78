package app.callbacks;

import android.view.View;

import app.animation.EnterAnimation;
import com.taxif.passenger.R;

/**
 * Maps how a screen comes in or goes out to the pair of window animations that
 * overridePendingTransition takes (0 runs none), and animates views in.
 */
public final class ArrowPositionMapper {

    private ArrowPositionMapper() {
    }

    /** The animation of the screen that comes in. */
    public static int enterAnimation(EnterAnimation transition) {
        switch (transition) {
            case FADE:
                return android.R.anim.fade_in;
            case RIGHT_TO_LEFT:
                return R.anim.slide_in_right;
            case LEFT_TO_RIGHT:
                return android.R.anim.slide_in_left;
            case FROM_BOTTOM:
                return R.anim.slide_in_bottom;
            default:
                return 0;
        }
    }

    /** The animation of the screen that goes out. */
    public static int exitAnimation(EnterAnimation transition) {
        switch (transition) {
            case FADE:
                return android.R.anim.fade_out;
            case RIGHT_TO_LEFT:
                return R.anim.slide_out_left;
            case LEFT_TO_RIGHT:
                return android.R.anim.slide_out_right;
            case TO_BOTTOM:
                return R.anim.slide_out_bottom;
            default:
                return 0;
        }
    }

    /** The enter animation BaseActivity.finishWithAnimation passes for its exit transition; as enterAnimation. */
    public static int enterAnimOf(EnterAnimation transition) {
        return enterAnimation(transition);
    }

    /** The exit animation BaseActivity.finishWithAnimation passes for its exit transition; as exitAnimation. */
    public static int exitAnimOf(EnterAnimation transition) {
        return exitAnimation(transition);
    }

    /** Shows the view and fades it in over the given milliseconds. */
    public static void animateIn(View view, int duration) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(duration).start();
    }
}
