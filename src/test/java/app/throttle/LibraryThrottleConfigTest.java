package app.throttle;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LibraryThrottleConfigTest {
    @Test
    public void theUpperBoundIsKeptRaisedToTheStartOrTiedToAZeroOrNegativeStart() {
        assertEquals(9000, new LibraryThrottleConfig(1000, 9000).maxMillis);
        assertEquals(5000, new LibraryThrottleConfig(5000, 1000).maxMillis);
        assertEquals(0, new LibraryThrottleConfig(0, 9000).maxMillis);
        assertEquals(-1, new LibraryThrottleConfig(-1, 9000).maxMillis);
    }
}
