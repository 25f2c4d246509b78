package app.ui.binding;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextWidgetTest {
    @Test
    public void valuesShowAsTextAndNullAsEmpty() {
        TextView label = new TextView(RuntimeEnvironment.getApplication());
        TextWidget widget = new TextWidget(label);

        widget.setValue("Arriving in 3 min");
        assertEquals("Arriving in 3 min", label.getText().toString());
        widget.setValue(null);
        assertEquals("", label.getText().toString());

        // A widget over a view that shows no text ignores values.
        new TextWidget(new View(RuntimeEnvironment.getApplication())).setValue("ignored");
    }
}
