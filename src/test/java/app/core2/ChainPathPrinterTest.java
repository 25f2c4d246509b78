package app.core2;

import static org.junit.Assert.assertEquals;

import app.sql.CompositeThrowable;
import java.io.IOException;
import java.util.Arrays;
import logging.Logger2;
import org.junit.Test;

public class ChainPathPrinterTest {
    private static <T extends Throwable> T bare(T throwable) {
        throwable.setStackTrace(new StackTraceElement[0]);
        return throwable;
    }

    @Test
    public void causesAfterSuppressedAreNumberedFromOneWithTheirCauseSteps() {
        IllegalStateException first = bare(new IllegalStateException("first", bare(new IOException("deeper"))));
        CompositeThrowable composite = bare(new CompositeThrowable(Arrays.asList(first, bare(new IOException("second")))));
        composite.addSuppressed(bare(new IOException("skipped")));
        assertEquals("<E> app.sql.CompositeThrowable: 2 exceptions occurred.\n"
                + "  ( <E/sup1> Suppressed: java.io.IOException: skipped\n"
                + "  ( <E/1> Chained exception: java.lang.IllegalStateException: first\n"
                + "  ( <E/1c1> Caused by: java.io.IOException: deeper\n"
                + "  ( <E/2> Chained exception: java.io.IOException: second\n",
                Logger2.render(new DiagnosticTask(0, composite)));
    }
}
