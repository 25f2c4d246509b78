package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.View;
import android.widget.TextView;

import app.presentation.TextItemHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ui.widget.ValueControl;

@RunWith(RobolectricTestRunner.class)
public class TextBindingShowsValueTest {
    @Test
    public void headerRowShowsTheValueItIsGivenAndHidesWithoutSpace() {
        TextView row = new TextView(RuntimeEnvironment.getApplication());
        ValueControl binding = new TextItemHolder(row).textHolder;

        binding.setValue("Recent places");
        assertEquals("Recent places", row.getText().toString());

        binding.setVisible(false);
        assertEquals(View.GONE, row.getVisibility());
        assertThrows(ClassCastException.class, () -> binding.setValue(42));
        assertEquals("Recent places", row.getText().toString());
    }
}
