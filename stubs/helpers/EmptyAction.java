package helpers;
import functions.Action;

/** Stand-in for the outside reactive library: the action that does nothing. */
public final class EmptyAction implements functions.Action {
    @Override
    public void run() {
    }
}
