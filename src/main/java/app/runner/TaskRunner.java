package app.runner;

/**
 * Runs a screen step for its owner: the supplier builds what is shown, the fallback handles a
 * refusal, and the result arrives once, when the step ends (empty when it ends with nothing).
 */
public interface TaskRunner {
    e90.g_2 request(Object owner, Object supplier, Object fallback);
}
