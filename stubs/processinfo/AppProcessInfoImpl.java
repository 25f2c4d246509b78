package processinfo;

/**
 * Stand-in for the crash-reporting library's model (outside code): the process's name, pid,
 * importance and whether it is the app's default process.
 */
public final class AppProcessInfoImpl extends AppProcessInfo {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean defaultProcess;

    public AppProcessInfoImpl(String processName, int pid, int importance, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }
}
