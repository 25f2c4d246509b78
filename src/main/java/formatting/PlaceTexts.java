package formatting;

/**
 * A place as two lines of text: the title (its name or street) and the subtitle under it.
 */
public final class PlaceTexts {
    public final String title;
    public final String subtitle;

    public PlaceTexts(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public String toString() {
        return "PlaceTexts{title=" + title + ", subtitle=" + subtitle + "}";
    }
}
