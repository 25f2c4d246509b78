package tasks;

/**
 * Told one int value when a posted DispatchTask runs.
 */
public interface IntCallback {
    void call(int value);
}
