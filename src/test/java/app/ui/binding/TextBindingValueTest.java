package app.ui.binding;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.widget.ValueControl;

@RunWith(RobolectricTestRunner.class)
public class TextBindingValueTest {

    @Test
    public void valueHandedToTheControlIsShownAsText() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        ValueControl control = new TextBinding(view);
        control.setValue("12.50");
        assertEquals("12.50", view.getText().toString());
        control.setValue(null);
        assertEquals("", view.getText().toString());
    }
}
