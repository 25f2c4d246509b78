package windows;

/**
 * Stand-in for the shrunk androidx core library (outside code): one running window-insets
 * animation (the keyboard sliding in or out), as the insets animation callback is handed it. The
 * callbacks here only take it in; nothing of it is read yet.
 */
public final class InsetsAnimation {
}
