package installation;

import dh.CrashCore;

/**
 * Stand-in for the crash reporter's task (outside code) that writes one log line, stamped with the
 * time since the reporter started; kind 0 is the only kind the app posts.
 */
public final class o_2 implements Runnable {
    private final CrashCore core;
    private final long sinceStart;
    private final String line;
    private final int kind;

    public o_2(CrashCore core, long sinceStart, String line, int kind) {
        this.core = core;
        this.sinceStart = sinceStart;
        this.line = line;
        this.kind = kind;
    }

    @Override
    public void run() {
        core.writeLog(sinceStart, line);
    }
}
