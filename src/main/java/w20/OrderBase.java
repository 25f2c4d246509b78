package w20;

/** Stand-in for a shrunk library class (outside code): the base of the app's orders; it adds nothing of its own. */
public abstract class OrderBase {
}
