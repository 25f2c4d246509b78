package tasks;

/** Stand-in for the shrunk camera library (outside code): makes the default configuration of a kind of camera use, for a capture mode. */
public interface e2_2 {
    i0_2 a(d2_2 type, int captureMode);
}
