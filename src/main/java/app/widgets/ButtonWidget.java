package app.widgets;

import icons.IconResource;

/**
 * A button of a screen's view as its presenter drives it: its label, its icon (null for none),
 * whether it can be pressed and whether it is shown.
 */
public interface ButtonWidget {
    void setText(String text);

    void setIcon(IconResource icon);

    void setEnabled(boolean enabled);

    void setVisible(boolean visible);
}
