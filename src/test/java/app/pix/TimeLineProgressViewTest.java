package app.pix;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import com.lanviren.taxi.design.customviews.TimeLine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeLineProgressViewTest {
    @Test
    public void theFractionIsShownOnAThousandStepBarClampedToItsEndsAndHiddenKeepsItsSpace() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TimeLine bar = new TimeLine(activity);
        bar.setId(0x7f0a0077);
        activity.setContentView(bar);
        TimeLineProgressView view = new TimeLineProgressView(activity, 0x7f0a0077);

        view.setValue(0.375f);
        assertEquals(1000, bar.getMax());
        assertEquals(375, bar.getProgress());
        view.setValue(1.2);
        assertEquals(1000, bar.getProgress());
        view.setValue(-0.5);
        assertEquals(0, bar.getProgress());

        view.setVisible(false);
        assertEquals(View.INVISIBLE, bar.getVisibility());
    }
}
