package model;

import java.util.Locale;

/**
 * A region the user picks in the account form, by its ISO country code. Its display name is the
 * country's name in the device's language, or the code itself when the country is not known.
 */
public final class Region {
    public final String code;

    public Region(String code) {
        this.code = code;
    }

    public String displayName() {
        String name = new Locale("", code).getDisplayCountry();
        return name == null || name.isEmpty() ? code : name;
    }
}
