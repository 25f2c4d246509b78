package app.dispatch4;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import layout.PlacedCoordinates;
import nodes.LayoutCoordinates;
import org.junit.Test;

public class LegacyNodeToScreenFunctionTest {

    /** Placed coordinates that record each matrix they are asked to map. */
    static final class Placed implements LayoutCoordinates {
        boolean attached = true;
        final List<float[]> mapped = new ArrayList<>();

        @Override
        public boolean isAttached() {
            return attached;
        }

        @Override
        public void transformToScreen(float[] matrix) {
            mapped.add(matrix);
        }

        @Override
        public long localPositionOf(PlacedCoordinates source, long relativeToSource) {
            return relativeToSource;
        }
    }

    @Test
    public void matrixGoesToTheNodesLatestPositionOnlyWhileItIsAttached() {
        TextInputNode node = new TextInputNode(null, null, null);
        LegacyNodeToScreenFunction toScreen = new LegacyNodeToScreenFunction(node);
        float[] matrix = new float[16];

        toScreen.invoke(new geometry.LayoutCoordinates(matrix));

        Placed first = new Placed();
        Placed latest = new Placed();
        node.onPositioned(first);
        node.onPositioned(latest);
        toScreen.invoke(new geometry.LayoutCoordinates(matrix));
        latest.attached = false;
        toScreen.invoke(new geometry.LayoutCoordinates(matrix));

        assertEquals(0, first.mapped.size());
        assertEquals(List.of(matrix), latest.mapped);
    }
}
