package result;

/**
 * The outcome a status view shows for a finished step.
 */
public enum ResultStatus {
    SUCCESS
}
