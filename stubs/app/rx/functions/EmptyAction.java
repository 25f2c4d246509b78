package app.rx.functions;

/** Stand-in for the outside reactive library: the action that does nothing. */
public final class EmptyAction implements app.rx.functions.Action {
    @Override
    public void run() {
    }
}
