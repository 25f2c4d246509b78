package app.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VersionTest {
    @Test
    public void parsesComparesAndPrintsVersions() {
        Version beta = Version.parse("4.12.3-beta-rc1");
        assertEquals(4, beta.major);
        assertEquals(12, beta.minor);
        assertEquals(3, beta.patch);
        assertEquals(0, beta.build);
        assertTrue(beta.preRelease);
        assertEquals("4.12.3-beta", beta.toString());
        assertEquals(Version.parse("4.12.3"), beta);
        assertEquals(Version.parse("4.12.3").hashCode(), beta.hashCode());

        assertEquals("3.1", Version.parseCore("3.1").toString());
        assertEquals("1.2.3.4", Version.parseCore("1.2.3.4").toString());
        assertEquals("2", Version.parseCore("2.0.0").toString());
        assertEquals("1.0.5", Version.parseCore("1.0.5").toString());
        assertSame(Version.SNAPSHOT, Version.parseCore("SNAPSHOT"));
    }

    @Test
    public void malformedVersionsGiveNull() {
        assertNull(Version.parseCore("1.2.3.4.5"));
        assertNull(Version.parseCore("1.x"));
        assertNull(Version.parseCore(""));
        assertNull(Version.parseCore("1.-2"));
        assertNull(Version.parse(null));
        assertThrows(IllegalArgumentException.class, () -> new Version(false, 1, -1, 0, 0));
    }

    @Test
    public void orderingRanksFieldsFromMajorToBuild() {
        Version base = Version.parseCore("2.3.4.5");
        assertEquals(-1, base.compareTo(Version.parseCore("3")));
        assertEquals(2, base.compareTo(Version.parseCore("2.2.9.9")));
        assertEquals(-3, base.compareTo(Version.parseCore("2.3.5")));
        assertEquals(4, base.compareTo(Version.parseCore("2.3.4.1")));
        assertEquals(0, base.compareTo(Version.parse("2.3.4.5-beta")));
    }
}
