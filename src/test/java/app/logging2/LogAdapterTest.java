package app.logging2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.util.Log;
import app.version.LogLevel;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogAdapterTest {
    @Test
    public void logcatSinkWritesTheThrowableMessageElseThePlaceholderAtTheLevelsOwnPriority() {
        LogAdapter logcat = new LogAdapter(0);
        IllegalStateException failure = new IllegalStateException("closed");
        logcat.log(LogLevel.ERROR, "Net", "raw", null, failure);
        logcat.log(LogLevel.DEBUG, "Net", "raw", null, null);

        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("Net");
        assertEquals(2, items.size());
        assertEquals(Log.ERROR, items.get(0).type);
        assertEquals("closed", items.get(0).msg);
        assertSame(failure, items.get(0).throwable);
        assertEquals(Log.DEBUG, items.get(1).type);
        assertEquals("Empty exception message.", items.get(1).msg);
    }
}
