package w20;

/** The base of the app's orders; it adds nothing of its own. */
public abstract class OrderBase {
}
