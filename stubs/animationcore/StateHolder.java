package animationcore;

/**
 * Stand-in for the UI toolkit's state of an animated content's size (outside code); AnimationParams
 * only holds it.
 */
public interface StateHolder {
}
