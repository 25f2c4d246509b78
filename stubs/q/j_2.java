package q;

/**
 * Stand-in for the shrunk appcompat library (outside code): presents a menu's overflow items in a
 * pop-up; f() hides the pop-up, true when it was showing.
 */
public class j_2 {
    public boolean showing;

    public boolean f() {
        boolean was = showing;
        showing = false;
        return was;
    }
}
