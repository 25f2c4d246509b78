package state;

/** Stand-in for the outside UI toolkit's runtime: a value that readers observe. */
public interface ReadableState {
    Object getValue();
}
