package app.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class TunnelTest {

    @Test
    public void requestCarriesTheTunnelNameAndNoTunnelGivesAnEmptyRequest() {
        assertEquals("eu-1", Tunnel.toProto(new Tunnel("eu-1")).tunnelName);
        assertNull(Tunnel.toProto(null).tunnelName);
    }
}
