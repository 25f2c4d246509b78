package w70;

/**
 * Stand-in for the dependency-injection library's shrunk lazy handle (outside code): get gives the
 * value it stands for, made on the first call and the same one on every later call.
 */
public interface LazyRegistry {
    Object get();
}
