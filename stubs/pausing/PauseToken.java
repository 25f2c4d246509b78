package pausing;

/**
 * Stand-in for the outside UI toolkit's runtime: asked between steps of a pausable composition
 * whether it should stop there for now.
 */
public interface PauseToken {
    boolean shouldPause();
}
