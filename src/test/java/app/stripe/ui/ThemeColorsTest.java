package app.stripe.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeColorsTest {

    @Test
    public void textColorsThatAreStateListsGiveTheirDefaultColour() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TypedArray expected = activity.obtainStyledAttributes(
                new int[] {android.R.attr.textColorPrimary, android.R.attr.textColorSecondary});
        ThemeColors colors = new ThemeColors(activity);

        assertEquals(expected.getColor(0, 1), colors.getTextColorPrimary());
        assertEquals(expected.getColor(1, 1), colors.getTextColorSecondary());
        expected.recycle();
    }
}
