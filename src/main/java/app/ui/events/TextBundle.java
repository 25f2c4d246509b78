/*
 * Holds three strings; text is stored as subtitle and subject as hint.
 */
package app.ui.events;

public final class TextBundle {
    public TextBundle(String title, String text, String subject) {
        this.title = title;
        this.subtitle = text;
        this.hint = subject;
    }

    public final String title;
    public final String subtitle;
    public final String hint;
}
