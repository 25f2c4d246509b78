package input;

/** Stand-in for the outside UI toolkit's pointer input defaults: handlers see events in the main pass. */
public final class PointerInputs {
    public static final PointerMode DEFAULT_MODE = PointerMode.Main;

    private PointerInputs() {
    }
}
