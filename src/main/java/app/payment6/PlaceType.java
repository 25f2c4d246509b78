package app.payment6;

/**
 * Place kinds with codes 1 to 5 that stay the same if the constants are reordered.
 */
public enum PlaceType {
    GEOCODE(1),
    ADDRESS(2),
    ESTABLISHMENT(3),
    REGIONS(4),
    CITIES(5);

    public final int code;

    PlaceType(int code) {
        this.code = code;
    }
}
