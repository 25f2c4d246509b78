package ui.mapstop;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WaypointMarkerViewTest {

    @Test
    public void markerInflatesItsLayoutWithTheLabelInside() {
        WaypointMarkerView marker = new WaypointMarkerView(RuntimeEnvironment.getApplication());
        assertNotNull(marker.getLabel());
        assertSame(marker.getRoot(), marker.getLabel().getParent());
    }
}
