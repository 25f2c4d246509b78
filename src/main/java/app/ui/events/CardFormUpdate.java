package app.ui.events;

/**
 * One optional field of the card form: its value, whether it shows, and the text shown under it.
 */
public final class CardFormUpdate {
    public final String data;
    public final boolean visible;
    public final String error;

    public CardFormUpdate(String data, boolean visible, String error) {
        this.data = data;
        this.visible = visible;
        this.error = error;
    }
}
