package reporting;

/**
 * The reporter the tracked screens send their errors to, as the analytics tracker holds it.
 * Callers only hold it.
 */
public interface Reporter {
}
