package app.widgets;

import app.bindings.Property;
import icons.IconResource;

/**
 * The property of an icon button in a screen's model: its value is the button's label, and
 * setIcon hands the view the icon drawn beside it (null for none).
 */
public interface IconProperty extends Property {
    void setIcon(IconResource icon);
}
