package app.geom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.fail;

import androidx.fragment.app.w_2;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import org.junit.Test;

public class SerializablePathTest {

    private static SerializablePath path(int types, int coords) {
        SerializablePath path = new SerializablePath();
        path.pointTypes = new byte[types];
        path.coords = new double[coords];
        return path;
    }

    @Test
    public void segmentBeforeAMoveToIsRefused() {
        try {
            path(2, 4).reserve(2, true);
            fail();
        } catch (w_2 expected) {
            assertEquals("missing initial moveto in path definition", expected.getMessage());
        }
    }

    @Test
    public void fullArraysGrowByTheirSizeCappedAndAtLeastByTheRequest() {
        SerializablePath small = path(2, 4);
        small.typeCount = 2;
        small.pointCount = 4;
        small.reserve(6, true);
        assertEquals(4, small.pointTypes.length);
        assertEquals(10, small.coords.length);

        SerializablePath large = path(600, 1200);
        large.typeCount = 600;
        large.pointCount = 1200;
        large.reserve(2, false);
        assertEquals(1100, large.pointTypes.length);
        assertEquals(2200, large.coords.length);
    }

    @Test
    public void cloneCopiesTheArraysAndRejectsAnUnknownWindingRule() {
        SerializablePath path = path(2, 4);
        path.coords[1] = 5;
        path.windingRule = 1;
        SerializablePath copy = (SerializablePath) path.clone();
        assertNotSame(path.coords, copy.coords);
        assertEquals(5, copy.coords[1], 0);
        assertEquals(1, copy.windingRule);
        path.windingRule = 2;
        try {
            path.clone();
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void aSerializedPathReadsBackWithItsPoints() throws Exception {
        SerializablePath path = path(2, 4);
        path.typeCount = 1;
        path.pointCount = 2;
        path.coords[1] = 5;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(path);
        }
        SerializablePath back = (SerializablePath) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(1, back.typeCount);
        assertEquals(2, back.pointCount);
        assertEquals(5, back.coords[1], 0);
        back.reserve(2, true);
        assertEquals(2, back.pointTypes.length);
    }
}
