package app.camera;

/**
 * State of the camera's capture-request options: whether the control is active, whether options
 * wait to be submitted, the completer of the last update (failed when replaced or deactivated),
 * the camera control that applies them and the sequential executor all updates run on.
 */
public final class DatabaseInitState {
    public final Object control;
    public final Object executor;
    public boolean active;
    public boolean updateOptions;
    public Object completer;

    public DatabaseInitState(Object control, Object executor) {
        this.control = control;
        this.executor = executor;
    }
}
