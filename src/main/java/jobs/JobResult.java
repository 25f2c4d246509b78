package jobs;

/**
 * A finished job that hands out what it produced.
 */
public interface JobResult {
    Object result();
}
