/*
 * Value type for a language with an optional region, where a null region means language only.
 * toTag renders it as a lookup key, and equality and hashing cover both parts.
 */
package app.format;

import java.util.Objects;

import camera.StringFormatter;

import textutil.FormatUtil;

/**
 * A language with an optional region.
 */
public final class CoreLocale {

    public static final CoreLocale DEFAULT = new CoreLocale("en", null);

    public final String language;
    public final String region;

    public CoreLocale(String language, String region) {
        this.language = language;
        this.region = region;
    }

    public String toTag() {
        // For example, ("pt", "BR") gives "pt_BR", and a null region gives just the language, such
        // as "en".
        return region != null ? FormatUtil.concat(language, "_", region) : language;
    }

    public boolean hasRegion() {
        return region != null;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || getClass() != o.getClass())
            return false;
        final CoreLocale coreLocale = (CoreLocale) o;
        // language is dereferenced directly, so it must be non-null. region may be null on either
        // side.
        return language.equals(coreLocale.language)
                && Objects.equals(region, coreLocale.region);
    }

    @Override
    public int hashCode() {
        int result = language.hashCode();
        result = 31 * result + Objects.hashCode(region);
        return result;
    }

    @Override
    public String toString() {
        return StringFormatter.concat5("CoreLocale{language='", language, "', region='", region, "'}");
    }
}
