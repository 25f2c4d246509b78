package app.stringlookup;

import app.localization.LocalizedStrings;
import app.localization.ProfileStrings;

import java.util.HashMap;
import java.util.Locale;

/**
 * Finds the profile texts for a locale tag or a bare language code, or null when the app has no
 * translation for it; the caller then tries the bare language and finally falls back to the
 * default texts. Each language maps to its row of LocalizedStrings. Rows that hold only the
 * default English texts are not listed: looking them up would give the same texts as the
 * fallback.
 */
public final class StringsLookup {
    private static final HashMap<String, Integer> ROWS = new HashMap<>();

    static {
        String[] languages = {
            "sq", null, "ar", "bg", "my", null, "zh", "hr", "cs", "da", "nl", "en", "et", "fi", "fr",
            null, "de", "el", null, "hu", "is", "id", "it", "ja", null, "rw", "ko", "lv", "lt"
        };
        for (int row = 0; row < languages.length; row++) {
            if (languages[row] != null) {
                ROWS.put(languages[row], row);
            }
        }
        // Older Java locales still name Indonesian "in".
        ROWS.put("in", ROWS.get("id"));
    }

    private StringsLookup() {
    }

    public static ProfileStrings find(String tag) {
        if (tag == null) {
            return null;
        }
        Integer row = ROWS.get(tag.replace('_', '-').toLowerCase(Locale.ROOT));
        return row != null ? new LocalizedStrings(row) : null;
    }
}
