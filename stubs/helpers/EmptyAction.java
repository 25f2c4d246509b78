package helpers;

/** Stand-in for the outside reactive library: the action that does nothing. */
public final class EmptyAction implements helpers.Action {
    @Override
    public void run() {
    }
}
