package pausing;

/**
 * Stand-in for the outside UI toolkit's runtime: the token a pausable composition is given;
 * nothing here asks it anything.
 */
public interface PauseToken {
}
