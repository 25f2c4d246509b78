package contracts;

/**
 * Root contract of the process configurations (ProcessConfig): a marker with no members of its own.
 */
public interface BaseContract {
}
