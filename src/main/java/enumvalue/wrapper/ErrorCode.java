package enumvalue.wrapper;

/**
 * Marker for an action a screen controller emits to its client, which receives it in
 * process(ErrorCode) and casts it to the action type of that screen.
 */
public interface ErrorCode {
}
