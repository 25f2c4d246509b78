package q;

/** Stand-in for the shrunk appcompat library (outside code): marks the listener of a tool bar's menu item clicks. */
public interface r2_2 {
}
