package buttons;

/**
 * A screen whose buttons its presenter binds; the checkout screen extends it.
 */
public interface ButtonListener {
}
