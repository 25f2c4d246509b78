package mapmodel;

/** Stand-in for the outside maps library: a circle drawn on a map, with the settings it was drawn with. */
public final class CircleHandle {
    public final CircleSettings settings;

    public CircleHandle(CircleSettings settings) {
        this.settings = settings;
    }
}
