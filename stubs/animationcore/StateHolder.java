package animationcore;

/**
 * Stand-in for a state holder of the UI toolkit's animation code (outside code). AnimationParams
 * only holds one, in its sizeSpec field (its own comment says the field names do not follow their
 * types); nothing reads a member of it.
 */
public interface StateHolder {
}
