package signin;

/**
 * The sign-in helper DispatchRunnable kind 27 restarts.
 */
public interface SignInHelper {
    void restart();
}
