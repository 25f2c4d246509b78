package failures;

/** Stand-in for the outside play services library: told when a task fails. */
public interface FailureListener {
    void onFailure(Exception exception);
}
