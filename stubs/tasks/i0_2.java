package tasks;

/** Stand-in for the shrunk camera library (outside code): a camera configuration. */
public interface i0_2 {
}
