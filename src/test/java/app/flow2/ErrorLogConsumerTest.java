package app.flow2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.version.LogLevel;
import java.util.ArrayList;
import java.util.List;
import logging.Logger2;
import org.junit.Test;

public class ErrorLogConsumerTest {

    private final List<LogLevel> levels = new ArrayList<>();
    private final List<Throwable> errors = new ArrayList<>();

    private final Logger2 logger = new Logger2("test", null) {
        @Override
        protected void write(LogLevel level, Throwable error, String message) {
            levels.add(level);
            errors.add(error);
        }
    };

    @Test
    public void levelIdPicksTheSeverityAndUnknownIdsLogErrors() {
        IllegalStateException failure = new IllegalStateException("boom");
        for (int id : new int[] {1, 7, 13, 12, 99}) {
            new ErrorLogConsumer(logger, id).accept(failure);
        }
        assertEquals(List.of(LogLevel.WARN, LogLevel.INFO, LogLevel.DEBUG, LogLevel.ERROR, LogLevel.ERROR), levels);
        for (Throwable logged : errors) {
            assertSame(failure, logged);
        }
    }
}
