package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import java.util.List;
import logging.Logger2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ErrorLoggerTest {
    @Test
    public void screenFailuresAreLoggedAsErrorsAndTheQuietKindsAtInfo() {
        Logger2 logger = new Logger2("Screen", null);

        new ErrorLogger(logger, 13).accept(new IllegalStateException("fares failed"));
        new ErrorLogger(logger, 25).accept(new IllegalStateException("summary skipped"));

        List<ShadowLog.LogItem> lines = ShadowLog.getLogsForTag("Screen");
        assertEquals(2, lines.size());
        assertEquals(Log.ERROR, lines.get(0).type);
        assertEquals(Log.INFO, lines.get(1).type);
        assertTrue(lines.get(1).msg.startsWith("summary skipped"));
    }
}
