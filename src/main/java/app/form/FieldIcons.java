package app.form;

import app.core6.StringState;

/**
 * The icons an address field may show before its text, as states of drawable resource ids (null
 * for none). The row shows the primary icon where there is one, else the secondary one.
 */
public final class FieldIcons {
    private final StringState primary;
    private final StringState secondary;

    public FieldIcons(StringState primary, StringState secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public StringState primaryIcon() {
        return primary;
    }

    public StringState secondaryIcon() {
        return secondary;
    }
}
