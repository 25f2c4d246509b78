package log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.loggers.AbstractLogger;
import app.version.LogLevel;
import java.util.ArrayList;
import java.util.List;
import logcore.LogHolder;
import logging.Logger2;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import text.TextFormattable;

@RunWith(RobolectricTestRunner.class)
public class ProcessLogDispatchTest {
    static final class RecordingSink extends AbstractLogger {
        final List<String> lines = new ArrayList<>();
        final List<Throwable> errors = new ArrayList<>();

        @Override
        public void log(LogLevel level, String tag, String message, TextFormattable messageGenerator, Throwable throwable) {
            lines.add(level + "/" + tag + ": " + message);
            errors.add(throwable);
        }
    }

    @After
    public void reset() {
        LogHolder.logger = null;
        LogRegistryHolder.logSinkRegistry.sinks.clear();
    }

    @Test
    public void classLoggersReachTheSinksAtOrAboveTheirLevel() {
        RecordingSink warnings = new RecordingSink();
        warnings.setLogLevel(LogLevel.WARN);
        RecordingSink everything = new RecordingSink();
        LogRegistryHolder.logSinkRegistry.sinks.add(warnings);
        LogRegistryHolder.logSinkRegistry.sinks.add(everything);
        LogHolder.logger = new DefaultLogDispatcher();

        Logger2 logger = Logger2.forClass(ProcessLogDispatchTest.class);
        logger.info("started {}", 1);
        IllegalStateException failure = new IllegalStateException("boom");
        logger.error("failed", failure);

        assertEquals(List.of("ERROR/ProcessLogDispatchTest: failed"), warnings.lines);
        assertSame(failure, warnings.errors.get(0));
        assertEquals(List.of("INFO/ProcessLogDispatchTest: started 1", "ERROR/ProcessLogDispatchTest: failed"),
                everything.lines);
    }

    @Test
    public void startedCrashSenderLogsAnUncaughtExceptionThenRunsThePreviousHandler() {
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> previous = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> previous.add(throwable));
        try {
            RecordingSink sink = new RecordingSink();
            LogRegistryHolder.logSinkRegistry.sinks.add(sink);
            LogHolder.logger = new DefaultLogDispatcher();
            CrashEventSender sender = new CrashEventSender();
            sender.start();
            assertTrue(sender.getInitialized());

            RuntimeException crash = new RuntimeException("crash");
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

            assertEquals(1, sink.lines.size());
            assertTrue(sink.lines.get(0).startsWith("ERROR/CrashEventSender: Uncaught exception in thread "));
            assertSame(crash, sink.errors.get(0));
            assertEquals(List.of(crash), previous);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(original);
        }
    }
}
