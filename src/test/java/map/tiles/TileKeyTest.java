package map.tiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.payment6.Point2;
import org.junit.Test;

public class TileKeyTest {
    @Test
    public void nearbyPointsShareAKeyOnAFiveMicroDegreeGrid() {
        TileKey key = new TileKey(new Point2(12.345678, -0.123456));
        assertEquals(1234570, key.row);
        assertEquals(-12345, key.column);

        TileKey near = new TileKey(new Point2(12.345690, -0.123440));
        assertEquals(key, near);
        assertEquals(key.hashCode(), near.hashCode());
        assertNotEquals(key, new TileKey(new Point2(12.345730, -0.123456)));
        assertNotEquals(key, new TileKey(new Point2(12.345678, -0.123480)));
    }
}
