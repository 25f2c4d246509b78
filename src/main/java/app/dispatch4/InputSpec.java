package app.dispatch4;

/**
 * A spec of which callers use only DEFAULT, the one shared instance (Defaults.defaultSpec holds
 * the same one); no caller reads anything from it.
 */
public final class InputSpec {
    public static final InputSpec DEFAULT = new InputSpec();

    private InputSpec() {
    }
}
