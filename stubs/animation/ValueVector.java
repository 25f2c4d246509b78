package animation;

/**
 * Stand-in for the UI toolkit's animation vector (outside code): an animated value taken apart
 * into its float components, as animations compute values and velocities between a start and a
 * target. The app only hands vectors through.
 */
public abstract class ValueVector {
}
