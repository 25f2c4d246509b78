package failures;

/** Stand-in for the outside platform services library: told when a task fails. */
public interface FailureListener {
    void onFailure(Exception exception);
}
