package unit;

/**
 * Stand-in for the UI toolkit's density (outside code): pixels per dp and the font scale.
 */
public interface ScreenDensity {
    float density();

    float fontScale();
}
