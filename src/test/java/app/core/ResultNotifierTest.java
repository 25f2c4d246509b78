package app.core;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;

public class ResultNotifierTest {

    private static final class RecordingTrace implements MetricTrace {
        final List<String> calls = new ArrayList<>();

        @Override public void putAttribute(String name, String value) { calls.add(name + "=" + value); }
        @Override public void stop() { calls.add("stop"); }
    }

    @Test
    public void tokenEndsTheTraceAsSuccessfulAndAnErrorAsFailed() {
        RecordingTrace ok = new RecordingTrace();
        new ResultNotifier(new AtomicReference<>(ok), 0).accept("token");
        assertEquals(List.of("successful=true", "stop"), ok.calls);

        RecordingTrace failed = new RecordingTrace();
        new ResultNotifier(new AtomicReference<>(failed), 1).accept(new RuntimeException());
        assertEquals(List.of("successful=false", "stop"), failed.calls);

        // no trace started: nothing to end
        new ResultNotifier(new AtomicReference<>(), 1).accept(new RuntimeException());
    }
}
