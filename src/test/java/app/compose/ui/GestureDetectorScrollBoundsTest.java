package app.compose.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.fling.Orientation;
import org.junit.Test;

public class GestureDetectorScrollBoundsTest {
    @Test
    public void canScrollChecksFollowTheScrollValue() {
        OrientedFloat state = new OrientedFloat(Orientation.Vertical, 0f);
        state.maxValue = 100f;
        GestureDetectorWrapper wrapper = new GestureDetectorWrapper(null, state);

        assertTrue(wrapper.canScrollForward());
        assertFalse(wrapper.canScrollBackward());

        state.value = 40f;
        assertTrue(wrapper.canScrollForward());
        assertTrue(wrapper.canScrollBackward());

        state.value = 100f;
        assertFalse(wrapper.canScrollForward());
        assertTrue(wrapper.canScrollBackward());
    }
}
