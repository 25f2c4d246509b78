package platforminput;

/**
 * Stand-in for the outside UI toolkit: an open text input session with the platform's keyboard.
 */
public interface SessionHandle {
    void close();
}
