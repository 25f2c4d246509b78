package net.selberex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class HostAddressTest {
    @Test
    public void acceptsHostsAndPortsInRangeAndRejectsTheRest() {
        assertEquals("api.example.org:443", new HostAddress("api.example.org", 443).authority());
        assertEquals("::1:65535", new HostAddress("::1", 65535).authority());
        assertEquals("10.0.0.1:0", new HostAddress("10.0.0.1", 0).authority());
        assertThrows(MissingSchemePointerException.class, () -> new HostAddress("api.example.org", 65536));
        assertThrows(MissingSchemePointerException.class, () -> new HostAddress("api.example.org", -1));
        assertThrows(MissingSchemePointerException.class, () -> new HostAddress("bad host", 80));
        assertThrows(MissingSchemePointerException.class, () -> new HostAddress(null, 80));
    }
}
