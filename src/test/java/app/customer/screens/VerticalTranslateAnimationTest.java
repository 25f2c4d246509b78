package app.customer.screens;

import static org.junit.Assert.assertEquals;

import android.graphics.Matrix;
import android.view.animation.Transformation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VerticalTranslateAnimationTest {

    private static float shiftAt(VerticalTranslateAnimation animation, float time) {
        Transformation t = new Transformation();
        animation.applyTransformation(time, t);
        float[] values = new float[9];
        t.getMatrix().getValues(values);
        assertEquals(0f, values[Matrix.MTRANS_X], 0f);
        return values[Matrix.MTRANS_Y];
    }

    @Test
    public void slidesTheViewDownByItsOwnHeightAsTimePasses() {
        VerticalTranslateAnimation hide = new VerticalTranslateAnimation();
        hide.initialize(300, 200, 600, 1000);

        assertEquals(100f, shiftAt(hide, 0.5f), 0f);
    }
}
