package app.result;

/**
 * Stand-in for the androidx activity-result library (outside code): starts the activity that a
 * registered contract makes from the input; the result goes to the callback registered with it.
 */
public interface ResultLauncher {
    void launch(Object input, Object options);
}
