package x70;

/** Stand-in for the shrunk dependency injection library (outside code): a factory, which makes a dependency each time it is asked. */
public interface c_2 extends f_2 {
}
