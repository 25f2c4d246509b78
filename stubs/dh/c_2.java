package dh;

/**
 * Stand-in for the shrunk crash-reporting library (outside code; the reporting service is not
 * rebuilt): the process's crash reporter. Its core keeps the log lines and the non-fatal
 * exceptions handed to it, in memory.
 */
public final class c_2 {
    private static final c_2 INSTANCE = new c_2(new CrashCore());

    public final CrashCore a;

    private c_2(CrashCore core) {
        this.a = core;
    }

    public static c_2 a() {
        return INSTANCE;
    }
}
