package button;

/**
 * A screen whose buttons its controller binds; the ticket screen extends it.
 */
public interface ButtonCallbacks {
}
