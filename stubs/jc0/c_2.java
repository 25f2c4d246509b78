package jc0;

/**
 * Stand-in for a shrunk library base class (outside code): keeps the int its subclass builds it
 * with; the app's code calls nothing else on it.
 */
public class c_2 {
    public final int value;

    public c_2(int value) {
        this.value = value;
    }
}
