package app.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.taxif.passenger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextColorBinderTest {
    private static TextView text(FrameLayout parent, int id) {
        TextView view = new TextView(parent.getContext());
        view.setId(id);
        parent.addView(view);
        return view;
    }

    @Test
    public void colourVariantShowsDisabledOnlyByTextColourOthersDisableTheView() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        TextView date = text(parent, 1);
        TextView title = text(parent, 2);

        TextColorBinder dateBinder = new TextColorBinder(parent, 1);
        dateBinder.setEnabled(false);
        assertTrue(date.isEnabled());
        assertEquals(context.getColor(R.color.technical_5), date.getCurrentTextColor());
        dateBinder.setEnabled(true);
        assertEquals(context.getColor(R.color.technical_content_color), date.getCurrentTextColor());

        new TextColorBinder(parent, 2, 4).setEnabled(false);
        assertFalse(title.isEnabled());
    }
}
