package qi;

/** Stand-in for the shrunk components library (outside code): gives a dependency when asked (get). */
public interface b_2 {
    Object get();
}
