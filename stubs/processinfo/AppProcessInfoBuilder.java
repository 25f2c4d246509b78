package processinfo;

/**
 * Stand-in for the crash-reporting library's model builder (outside code). The caller sets the
 * fields and marks pid, importance and defaultProcess as set in setFlags (bits 1, 2 and 4); build
 * refuses a process whose name or any of those three is missing.
 */
public final class AppProcessInfoBuilder {
    public String processName;
    public int pid;
    public int importance;
    public boolean defaultProcess;
    public byte setFlags;

    public AppProcessInfo build() {
        if (setFlags != 7 || processName == null) {
            StringBuilder missing = new StringBuilder();
            if (processName == null) {
                missing.append(" processName");
            }
            if ((setFlags & 1) == 0) {
                missing.append(" pid");
            }
            if ((setFlags & 2) == 0) {
                missing.append(" importance");
            }
            if ((setFlags & 4) == 0) {
                missing.append(" defaultProcess");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new AppProcessInfoImpl(processName, pid, importance, defaultProcess);
    }
}
