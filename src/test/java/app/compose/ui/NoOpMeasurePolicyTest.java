package app.compose.ui;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import layout.MeasureResult;
import org.junit.Test;
import unit.Constraints;

public class NoOpMeasurePolicyTest {
    @Test
    public void takesTheSmallestSizeTheConstraintsAllowAndPlacesNothing() {
        long constraints = Constraints.of(30, 300, 40, 400);

        MeasureResult result = NoOpMeasurePolicy.instance.measure(null, Collections.emptyList(), constraints);

        assertEquals(30, result.getWidth());
        assertEquals(40, result.getHeight());
        result.placeChildren();
    }
}
