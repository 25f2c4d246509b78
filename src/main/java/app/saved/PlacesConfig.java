package app.saved;

/**
 * Analytics events of the saved-places screens. Its handlers read MODE before tracking an event,
 * which loads this class first; MODE is the default index, like the other event classes have.
 */
public final class PlacesConfig {
    public static final int MODE = 0;

    private PlacesConfig() {
    }
}
