package buttons;

import app.content.ContentDescriptor;

/**
 * A dialog button as its presenter describes it: the title, the style and an optional start icon.
 * Dialogs draw it and hand it back to their result listener when it is pressed.
 */
public final class ButtonModel {
    public final String title;
    public final ButtonStyle style;
    public final ContentDescriptor icon;

    public ButtonModel(String title, ButtonStyle style) {
        this(title, style, null);
    }

    public ButtonModel(String title, ButtonStyle style, ContentDescriptor icon) {
        this.title = title;
        this.style = style;
        this.icon = icon;
    }
}
