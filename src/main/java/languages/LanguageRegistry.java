package languages;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The languages the app has texts for, by their two-letter code (BY_LANGUAGE), and the entry a
 * language outside that set falls back to (DEFAULT, English). FormatSupplier reads both; the map
 * cannot be changed.
 */
public final class LanguageRegistry {
    public static final LanguageEntry DEFAULT = new LanguageEntry("en");
    public static final Map BY_LANGUAGE;

    static {
        HashMap<String, LanguageEntry> map = new HashMap<>();
        String[] languages = {
            "sq", "ar", "bg", "my", "zh", "hr", "cs", "da", "nl", "et", "fi", "fr", "de", "el", "hu",
            "is", "id", "it", "ja", "rw", "ko", "lv", "lt"
        };
        for (String language : languages) {
            map.put(language, new LanguageEntry(language));
        }
        map.put(DEFAULT.language, DEFAULT);
        // Older Java locales still name Indonesian "in".
        map.put("in", map.get("id"));
        BY_LANGUAGE = Collections.unmodifiableMap(map);
    }

    private LanguageRegistry() {
    }
}
