package app.logging2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import dh.CrashCore;
import dh.c_2;
import app.version.LogLevel;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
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

    @Test
    public void crashReporterSinkKeepsLetterTaggedLinesAndReportsErrorsThenLogsFromDebugOn() throws Exception {
        // As the application registers it: kind 1 at INFO level.
        LogAdapter reporter = new LogAdapter(1);
        reporter.setLogLevel(LogLevel.INFO);
        CrashCore core = c_2.a().a;
        int reported = core.nonFatals.size();
        IllegalStateException failure = new IllegalStateException("closed");

        reporter.log(LogLevel.ERROR, "Net", "raw", null, failure);
        CountDownLatch done = new CountDownLatch(1);
        core.p.a.a(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));

        String line = core.logLines.get(core.logLines.size() - 1);
        assertTrue(line, line.endsWith(" E/Net: closed\n" + failure));
        assertEquals(reported + 1, core.nonFatals.size());
        Throwable report = core.nonFatals.get(reported);
        assertEquals("closed", report.getMessage());
        assertSame(failure, report.getCause());
        assertEquals(LogLevel.DEBUG, reporter.getLogLevel());
    }
}
