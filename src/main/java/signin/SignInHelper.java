package signin;

/**
 * Runs the sign-in flow. DispatchRunnable kind 27 calls restart to run it again from the start.
 */
public interface SignInHelper {
    void restart();
}
