package app.result;

/**
 * Starts the activity that the contract it was registered with makes from the input; the parsed
 * result goes to the callback registered beside the contract. options are the start options (a
 * Bundle) or null.
 */
public interface ResultLauncher {
    void launch(Object input, Object options);
}
