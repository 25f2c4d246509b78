package app.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.UUID;
import org.junit.Test;

public class SessionTrackerTest {
    @Test
    public void theDeviceSessionIdIsMadeOnceAndReused() {
        String id = SessionTracker.deviceSessionId();

        assertNotNull(UUID.fromString(id));
        assertEquals(id, SessionTracker.deviceSessionId());
    }
}
