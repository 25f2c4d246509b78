package work;

/**
 * One unit of queued work; a ResultCallback turns it into a result object.
 */
public interface WorkItem {
}
