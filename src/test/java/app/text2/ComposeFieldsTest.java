package app.text2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class ComposeFieldsTest {
    @Test
    public void toggleTakesValuesSilentlyAndReportsUserChangesToTheLatestListener() {
        ToggleField toggle = new ToggleField();
        toggle.getHandler().invoke(true);

        List<Object> seen = new ArrayList<>();
        toggle.addListener(seen::add);
        toggle.setValue(true);
        assertTrue(toggle.getChecked().getValue());
        assertEquals(Collections.emptyList(), seen);

        toggle.getHandler().invoke(false);
        assertEquals(Collections.singletonList(false), seen);
    }

    @Test
    public void textFieldShowsNullAsEmpty() {
        TextField2 field = new TextField2();
        field.setValue("Main street 1");
        assertEquals("Main street 1", field.getText().getValue());
        field.setValue(null);
        assertEquals("", field.getText().getValue());
    }
}
