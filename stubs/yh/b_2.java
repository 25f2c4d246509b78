package yh;

/** Stand-in for the shrunk components library (outside code): publishes events to the components that listen. */
public interface b_2 {
}
