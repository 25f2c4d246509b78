package activityresult;

/**
 * The callback a launcher entry holds: ResultDispatcher hands it the result of its key once.
 */
public interface ResultCallback {
    void onResult(Object result);
}
