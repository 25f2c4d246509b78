package app.callbacks;

import static org.junit.Assert.assertEquals;

import app.animation.EnterAnimation;
import com.taxif.passenger.R;
import org.junit.Test;

public class ScreenTransitionAnimationsTest {

    @Test
    public void eachTransitionPicksItsOwnPairAndNoneRunsNothing() {
        assertEquals(R.anim.slide_in_right, ArrowPositionMapper.enterAnimation(EnterAnimation.RIGHT_TO_LEFT));
        assertEquals(R.anim.slide_out_left, ArrowPositionMapper.exitAnimation(EnterAnimation.RIGHT_TO_LEFT));
        assertEquals(android.R.anim.slide_in_left, ArrowPositionMapper.enterAnimation(EnterAnimation.LEFT_TO_RIGHT));
        assertEquals(android.R.anim.slide_out_right, ArrowPositionMapper.exitAnimation(EnterAnimation.LEFT_TO_RIGHT));
        // A sheet rising from the bottom leaves the screen below it still; one sinking runs only the exit.
        assertEquals(R.anim.slide_in_bottom, ArrowPositionMapper.enterAnimation(EnterAnimation.FROM_BOTTOM));
        assertEquals(0, ArrowPositionMapper.exitAnimation(EnterAnimation.FROM_BOTTOM));
        assertEquals(0, ArrowPositionMapper.enterAnimation(EnterAnimation.TO_BOTTOM));
        assertEquals(R.anim.slide_out_bottom, ArrowPositionMapper.exitAnimation(EnterAnimation.TO_BOTTOM));
        assertEquals(0, ArrowPositionMapper.enterAnimation(EnterAnimation.NONE));
        assertEquals(0, ArrowPositionMapper.exitAnimation(EnterAnimation.NONE));
    }
}
