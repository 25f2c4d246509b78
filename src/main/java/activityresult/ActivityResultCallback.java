package activityresult;

/**
 * Receives the parsed result of an activity started for a result.
 */
public interface ActivityResultCallback<O> {
    void onResult(O result);
}
