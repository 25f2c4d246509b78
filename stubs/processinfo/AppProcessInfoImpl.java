package processinfo;

import java.util.Objects;

/**
 * Stand-in for the crash-reporting library's model (outside code): the process's name, pid,
 * importance and whether it is the app's default process. A value type.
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

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AppProcessInfoImpl)) {
            return false;
        }
        AppProcessInfoImpl other = (AppProcessInfoImpl) o;
        return processName.equals(other.processName) && pid == other.pid && importance == other.importance
                && defaultProcess == other.defaultProcess;
    }

    @Override
    public int hashCode() {
        return Objects.hash(processName, pid, importance, defaultProcess);
    }

    @Override
    public String toString() {
        return "ProcessDetails{processName=" + processName + ", pid=" + pid + ", importance=" + importance
                + ", defaultProcess=" + defaultProcess + "}";
    }
}
