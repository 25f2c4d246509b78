package dialog;

/**
 * What a screen's dialog host shows: a dialog with a title (which may be missing) and a message.
 * The kinds differ in the buttons they offer.
 */
public abstract class DialogSpec {
    public final String title;
    public final String message;

    protected DialogSpec(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
