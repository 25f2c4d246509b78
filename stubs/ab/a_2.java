package ab;

import dh.CrashCore;

/**
 * Stand-in for the crash reporter's task (outside code) that records a non-fatal exception.
 */
public final class a_2 implements Runnable {
    private final CrashCore core;
    private final Throwable exception;

    public a_2(CrashCore core, Throwable exception) {
        this.core = core;
        this.exception = exception;
    }

    @Override
    public void run() {
        core.recordNonFatal(exception);
    }
}
