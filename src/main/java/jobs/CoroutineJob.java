package jobs;

/**
 * The job a ContextMenuHandler keeps as its scope field; nothing reads it or calls anything on it.
 */
public interface CoroutineJob {
}
