package app.transitions;

/**
 * Marks a screen whose lifecycle its controller holder follows (app.ui3.BaseActivity); it
 * declares no members of its own.
 */
public interface Lifecycled {
}
