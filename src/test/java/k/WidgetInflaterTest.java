package k;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetInflaterTest {
    @Test
    public void createsViewsByPrefixedNameAndCachesTheConstructorByBareName() {
        Context context = RuntimeEnvironment.getApplication();
        WidgetInflater inflater = new WidgetInflater();
        inflater.constructorArgs[0] = context;

        View view = inflater.createView(context, "ProgressBar", "android.widget.");
        assertTrue(view instanceof ProgressBar);
        assertSame(context, view.getContext());
        assertTrue(inflater.createView(context, "ProgressBar", "android.view.") instanceof ProgressBar);

        assertNull(inflater.createView(context, "NoSuchWidget", "android.widget."));
        assertNull(inflater.createView(context, "java.lang.String", null));
    }
}
