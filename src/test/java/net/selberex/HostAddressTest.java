package net.selberex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class HostAddressTest {
    @Test
    public void acceptsHostsAndPortsInRangeAndRejectsTheRest() {
        assertEquals("api.example.org:443", new HostAddress("api.example.org", 443).authority());
        assertEquals("[::1]:65535", new HostAddress("::1", 65535).authority());
        assertEquals("10.0.0.1:0", new HostAddress("10.0.0.1", 0).authority());
        assertThrows(MissingSchemePointerException.class, () -> new HostAddress("api.example.org", 65536));
        assertThrows(MissingSchemePointerException.class, () -> new HostAddress("api.example.org", -1));
        assertThrows(MissingSchemePointerException.class, () -> new HostAddress("bad host", 80));
        assertThrows(MissingSchemePointerException.class, () -> new HostAddress(null, 80));
    }

    @Test
    public void ipLiteralsAndHostNamesFollowTheirRules() {
        for (String good : new String[] {"2001:db8:0:0:0:0:0:1", "::", "::ffff:10.0.0.1"}) {
            assertEquals("[" + good + "]:80", new HostAddress(good, 80).authority());
        }
        assertEquals("example.com.:80", new HostAddress("example.com.", 80).authority());
        // One "::" gap at most, groups of four hex digits at most, eight groups in all, a trailing
        // IPv4 part of four octets up to 255, and host-name labels neither empty nor starting with '-'.
        for (String bad : new String[] {"1::2::3", "12345::1", "2001:db8:0:0:0:0:1", "::ffff:10.0.0.256",
                "::ffff:10.0.1", "-example.com", "a..b", ""}) {
            assertThrows(bad, MissingSchemePointerException.class, () -> new HostAddress(bad, 80));
        }
    }
}
