package activityresult;

/**
 * Receives the parsed result of an activity started for a result. Implementers
 * (ActivityResultHandler) take it in onResult; the lifecycle observer delivers it through
 * onActivityResult, which hands it on to onResult.
 */
public interface ActivityResultCallback<O> {
    void onResult(O result);

    default void onActivityResult(O result) {
        onResult(result);
    }
}
