package app.dispatch4;

/**
 * The settings a text input is built with. Callers use only DEFAULT, the one shared instance
 * (Defaults.defaultSpec holds the same one).
 */
public final class InputSpec {
    public static final InputSpec DEFAULT = new InputSpec();

    private InputSpec() {
    }
}
