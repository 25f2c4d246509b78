package animationcore;

/**
 * Stand-in for the UI toolkit's layout of an animated content (outside code); AnimationParams
 * only holds it.
 */
public interface Layout {
}
