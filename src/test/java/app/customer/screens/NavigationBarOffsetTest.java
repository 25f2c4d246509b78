package app.customer.screens;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NavigationBarOffsetTest {

    @Test
    public void offsetFollowsNavigationSizeUnlessFullscreenOrKeyboardOverrides() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        float density = resources.getDisplayMetrics().density;
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int bar = id > 0 ? resources.getDimensionPixelSize(id) : 0;
        NavigationBarHeightCalculator calculator = new NavigationBarHeightCalculator();
        assertEquals((int) (137 * density) + bar, calculator.getNavigationBarHeight(resources));
        calculator.setCompactNavigation(true);
        assertEquals((int) (115 * density) + bar, calculator.getNavigationBarHeight(resources));
        calculator.setLargeNavigation(true);
        assertEquals((int) (141 * density) + bar, calculator.getNavigationBarHeight(resources));
        calculator.setKeyboardVisible(true);
        assertEquals((int) (137 * density) + bar, calculator.getNavigationBarHeight(resources));
    }
}
