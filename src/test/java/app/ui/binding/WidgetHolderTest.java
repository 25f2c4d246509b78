package app.ui.binding;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetHolderTest {
    @Test
    public void findsItsViewAndHidesItWithoutKeepingItsSpace() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View button = new View(parent.getContext());
        button.setId(42);
        parent.addView(button);
        WidgetHolder holder = new WidgetHolder(parent, 42);

        holder.setVisible(false);
        assertEquals(View.GONE, button.getVisibility());
        holder.setVisible(true);
        assertEquals(View.VISIBLE, button.getVisibility());
    }
}
