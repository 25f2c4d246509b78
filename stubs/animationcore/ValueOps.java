package animationcore;

/**
 * Stand-in for the UI toolkit's finite animation spec (outside code): an animation spec that
 * reaches its target in finite time, as fade and slide transitions take it. The app only stores
 * and compares specs.
 */
public interface ValueOps extends AnimationSpec {
}
