package tasks;

/** Stand-in for the shrunk camera library (outside code): a configuration whose options can be read. */
public interface k1_2 {
}
