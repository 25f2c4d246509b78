package app.ui4;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class FieldBinderTest {
    @Test
    public void drawerOpenedAndClosedReachTheFieldListenerButSlidesDoNot() {
        ConsumerField field = new ConsumerField();
        FieldBinder binder = new FieldBinder(field);
        binder.onDrawerOpened(null);

        List<Object> seen = new ArrayList<>();
        field.addListener(seen::add);
        binder.onDrawerSlide(null, 0.5f);
        binder.onDrawerOpened(null);
        binder.onDrawerStateChanged(2);
        binder.onDrawerClosed(null);

        assertEquals(Arrays.asList(true, false), seen);
    }
}
