package animationcore;

/**
 * Stand-in for the UI toolkit's animation spec (outside code): how an animated value moves from
 * its start to its target (spring, tween and the like). The app only stores and compares specs.
 */
public interface AnimationSpec {
}
