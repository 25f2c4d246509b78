package processinfo;

/**
 * Stand-in for the crash-reporting library's model (outside code): one running process of the
 * app as a crash report describes it.
 */
public abstract class AppProcessInfo {
}
